package unnamed;

/** The config of an image-analysis use case (CameraX's ImageAnalysisConfig): its read-only options. */
public final class ImageAnalysisConfig {
    public final OptionsBundle options;

    public ImageAnalysisConfig(OptionsBundle options) {
        this.options = options;
    }
}
