package unnamed;

/**
 * Where camera resources (threads, executors, scopes) are registered so that they are released
 * when their owner shuts down.
 */
public interface ResourceRegistry {
    /** Adds a resource of the given kind; it is closed when the registry's owner shuts down. */
    void register(ResourceType type, AutoCloseable resource);
}
