package unnamed;

/**
 * A resource that can be closed
 */
public interface CloseableResource extends Releasable, AutoCloseable {
}
