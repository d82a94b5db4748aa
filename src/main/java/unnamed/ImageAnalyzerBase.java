package unnamed;

/**
 * The base of a camera frame analyzer (CameraX's ImageAnalysisAbstractAnalyzer): whether it is
 * still attached to its use case, and the rotation it reports with each frame it delivers
 * (TaskRunnable's frame delivery reads them).
 */
public abstract class ImageAnalyzerBase {
    /** False once the analysis use case is detached: its frames are then refused. */
    public volatile boolean attached;
    /** When set, the frame is rotated already and its reported rotation is 0. */
    public volatile boolean rotationEnabled;
    /** The frame's rotation relative to the target, in degrees. */
    public volatile int relativeRotation;
}
