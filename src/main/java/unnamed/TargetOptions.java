package unnamed;

/** The options naming a use case (CameraX's TargetConfig). */
public interface TargetOptions {
    /** The use case's name (a String). */
    ConfigOption TARGET_NAME = new ConfigOption();
}
