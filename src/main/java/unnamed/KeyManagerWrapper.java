package unnamed;

/** The key manager entry of a key class: which key objects it serializes and parses. */
public final class KeyManagerWrapper {
    public final Class keyClass;

    public KeyManagerWrapper(Class keyClass) {
        this.keyClass = keyClass;
    }
}
