package unnamed;

/** Emoji processing as the text views' input connections reach it: whether it is configured. */
public final class InputHelper {
    private InputHelper() {
    }

    /** Whether emoji processing is configured ({@link EmojiSupport#isConfigured}). */
    public static boolean isEnabled() {
        return EmojiSupport.isConfigured();
    }

    public static TextScaler get() {
        return TextScaler.getInstance();
    }
}
