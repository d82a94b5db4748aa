package unnamed;

/** Kind of resource registered for release when its owner shuts down. */
public enum ResourceType {
    THREAD,
    SURFACE,
    DEVICE,
    /** A coroutine scope, cancelled on shutdown. */
    SCOPE
}
