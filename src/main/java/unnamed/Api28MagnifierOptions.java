package unnamed;

/** The magnifier's look on API 28, whose platform magnifier takes no options. */
public final class Api28MagnifierOptions extends MagnifierOptions {
    public static final Api28MagnifierOptions INSTANCE = new Api28MagnifierOptions();

    private Api28MagnifierOptions() {
    }
}
