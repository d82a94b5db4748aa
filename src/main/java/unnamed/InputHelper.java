package unnamed;

/** Emoji processing as the text views' input connections reach it: whether it is configured. */
public final class InputHelper {
    private InputHelper() {
    }

    public static boolean isEnabled() {
        return TextScaler.instance != null;
    }

    public static TextScaler get() {
        return TextScaler.getInstance();
    }
}
