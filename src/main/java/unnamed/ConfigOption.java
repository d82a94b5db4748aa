package unnamed;

/** The key of one use-case option (CameraX's Config.Option): a capture option, equal only to itself. */
public final class ConfigOption extends CaptureOption {
    public ConfigOption() {
        super();
    }
}
