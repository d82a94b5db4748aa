package unnamed;

/** The options every camera use case has (CameraX's UseCaseConfig) and what it gives about itself. */
public interface UseCaseOptions {
    /** How much the use case keeps its surface when streams must be dropped (an Integer). */
    ConfigOption SURFACE_PRIORITY = new ConfigOption();
    ConfigOption SURFACE_OCCUPANCY_PRIORITY = SURFACE_PRIORITY;
    /** The kind of capture the use case is. */
    ConfigOption CAPTURE_TYPE = new ConfigOption();
    ConfigOption CAPTURE_KIND = CAPTURE_TYPE;
    /** What unpacks the use case's options into its session. */
    ConfigOption SESSION_DEFAULTS = new ConfigOption();

    CameraUseCaseType getCaptureType();

    /** The use case's options (a ConfigMap). */
    Modifier getConfig();
}
