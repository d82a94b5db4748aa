package unnamed;

/** Default key functions. */
public final class KeyDefaults {
    private KeyDefaults() {
    }

    /** The key of an item is the item itself (crossfade's default contentKey). */
    public static final ActionFunction2<Object, Object> IDENTITY_KEY = item -> item;
}
