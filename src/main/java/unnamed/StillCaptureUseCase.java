package unnamed;

/** Use case: Still image capture. */
public class StillCaptureUseCase extends CameraUseCase {
}
