package unnamed;

/** The default draw style: a filled shape. */
public final class DefaultStroke extends DrawStyle {
    public static final DefaultStroke INSTANCE = new DefaultStroke();

    private DefaultStroke() {
    }
}
