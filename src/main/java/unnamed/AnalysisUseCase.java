package unnamed;

/** Use case: Frames delivered to an analyzer. */
public class AnalysisUseCase extends CameraUseCase {
}
