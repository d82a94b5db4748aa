package unnamed;

/** The composite key hash: the identity of the current position in composition. */
public final class KeyHashes {
    private KeyHashes() {
    }

    /** The hash of the keys of the groups open at this point, from the root, as an int. */
    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
