package unnamed;

/** Holds a closeable resource (or none) until it is released. */
public final class ResourceHolder implements Releasable {
    public CloseableResource resource;

    public ResourceHolder(CloseableResource resource) {
        this.resource = resource;
    }

    /** Closes the held resource, if any, and forgets it. */
    @Override
    public void release() {
        CloseableResource held = resource;
        resource = null;
        if (held != null) {
            held.release();
        }
    }
}
