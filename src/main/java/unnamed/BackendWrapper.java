package unnamed;

/** The camera component's view of its backends, through their registry. */
public final class BackendWrapper {
    public final BackendRegistry registry;

    public BackendWrapper(BackendRegistry registry) {
        this.registry = registry;
    }
}
