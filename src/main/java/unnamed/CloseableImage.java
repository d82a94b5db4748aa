package unnamed;

/** A camera image, closed when no longer needed (an ImageProxy under the name CameraCloser keeps). */
public interface CloseableImage extends ImageProxy {
}
