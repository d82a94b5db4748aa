package unnamed;

/** What a camera can do, as asked by groupable features. */
public interface CameraInfoSource {
    boolean supportsPreviewStabilization();

    boolean supportsVideoStabilization();
}
