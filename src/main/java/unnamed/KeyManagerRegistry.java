package unnamed;

/** The registration of a key manager class for the key type it manages. */
public final class KeyManagerRegistry {
    public final Class managerClass;

    public KeyManagerRegistry(Class managerClass) {
        this.managerClass = managerClass;
    }
}
