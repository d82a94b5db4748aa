package unnamed;

/** Manager of a stored key set. */
public interface KeysetStore {
}
