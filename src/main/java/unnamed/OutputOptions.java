package unnamed;

/** The output options of a use case, under the names CaptureDefaults reads them. */
public interface OutputOptions {
    ConfigOption TARGET_RATIO = ImageOutputOptions.TARGET_ASPECT_RATIO;
    ConfigOption SIZE_SELECTOR = ImageOutputOptions.RESOLUTION_SELECTOR;
}
