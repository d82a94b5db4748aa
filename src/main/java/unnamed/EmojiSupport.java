package unnamed;

/** Whether emoji support (emoji2's processor) is set up. */
public final class EmojiSupport {
    private EmojiSupport() {
    }

    /** True once emoji support is set up; nothing in the app sets it up, so never. */
    public static boolean isConfigured() {
        return false;
    }
}
