package unnamed;

/** A camera use case (preview, still capture, analysis, video) bound to a camera. */
public abstract class CameraUseCase {
}
