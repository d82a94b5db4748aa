package unnamed;

/** Thrown when a surface that is already closed is asked to be used. */
public final class SurfaceClosedException extends Exception {
    /** The closed surface. */
    public final ManagedSurface surface;

    public SurfaceClosedException(String message, ManagedSurface surface) {
        super(message);
        this.surface = surface;
    }
}
