package unnamed;

/**
 * The extras of an owner that provides none.
 */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }

    @Override
    public Object get(CreationExtrasKey key) {
        return null;
    }
}
