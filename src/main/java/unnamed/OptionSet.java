package unnamed;

/** The read-only options of a still capture's default config (CaptureConfig.options). */
public final class OptionSet extends OptionsBundle {
    private OptionSet(ConfigMap source) {
        super(source);
    }

    public static OptionSet copyOf(ConfigMap source) {
        return new OptionSet(source);
    }
}
