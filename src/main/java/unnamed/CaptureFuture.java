package unnamed;

/**
 * The pending outcome of a capture request submitted to a camera session; the implementation is
 * the job that completes when the camera has handled the request.
 */
public interface CaptureFuture {
}
