package unnamed;

/** The input options of a use case (CameraX's ImageInputConfig). */
public interface ImageInputOptions {
    /** The dynamic range of the input (a DynamicRangeSpec). */
    ConfigOption DYNAMIC_RANGE = new ConfigOption();
}
