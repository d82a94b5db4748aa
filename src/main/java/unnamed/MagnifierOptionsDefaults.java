package unnamed;

/** The magnifier's look where the platform lets it be chosen (above API 28). */
public final class MagnifierOptionsDefaults {
    public static final MagnifierOptions DEFAULT = new MagnifierOptions();

    private MagnifierOptionsDefaults() {
    }
}
