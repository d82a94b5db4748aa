package unnamed;

/** The input options of a use case, under the name CaptureDefaults reads them. */
public interface InputOptions {
    ConfigOption DYNAMIC_RANGE = ImageInputOptions.DYNAMIC_RANGE;
}
