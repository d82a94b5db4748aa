package unnamed;

/** Flags of a scale factor computation: 0, no option set. */
public final class ScaleFactorConfig {
    public static final int FLAGS = 0;

    private ScaleFactorConfig() {
    }
}
