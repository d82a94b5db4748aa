package unnamed;

/** The single shared default alignment handed to a MapperHolder. */
public final class LayoutAlignment2 {
    public static final LayoutAlignment2 INSTANCE = new LayoutAlignment2();

    private LayoutAlignment2() {
    }
}
