package unnamed;

/** The output options of a use case (CameraX's ImageOutputConfig). */
public interface ImageOutputOptions {
    /** The resolution used when none is set (a Size). */
    ConfigOption DEFAULT_RESOLUTION = new ConfigOption();
    /** The target aspect ratio (an Integer). */
    ConfigOption TARGET_ASPECT_RATIO = new ConfigOption();
    /** How the output size is chosen (a ResolutionSelector). */
    ConfigOption RESOLUTION_SELECTOR = new ConfigOption();
}
