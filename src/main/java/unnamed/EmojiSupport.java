package unnamed;

/** Whether emoji support (emoji2's processor) is set up. */
public final class EmojiSupport {
    private EmojiSupport() {
    }

    /**
     * True once emoji support is set up (its instance, {@link TextScaler#instance}, is there);
     * nothing in the app sets it up, so never.
     */
    public static boolean isConfigured() {
        return TextScaler.instance != null;
    }
}
