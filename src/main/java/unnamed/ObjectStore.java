package unnamed;

/**
 * The objects a shared instance keeps for the life of the process.
 */
public final class ObjectStore {
    public ObjectStore() {
    }
}
