package unnamed;

/**
 * The extras of an owner that provides none.
 */
public final class EmptyExtras extends ExtrasBundle {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }

    @Override
    public Object get(Object key) {
        return null;
    }
}
