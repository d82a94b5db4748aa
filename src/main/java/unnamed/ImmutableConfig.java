package unnamed;

/** The read-only options that a capture correction adds to a request (in a ConfigWrapper). */
public final class ImmutableConfig extends OptionsBundle {
    private ImmutableConfig(ConfigMap source) {
        super(source);
    }

    public static ImmutableConfig from(ConfigMap source) {
        return new ImmutableConfig(source);
    }
}
