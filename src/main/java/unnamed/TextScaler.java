package unnamed;

/**
 * Emoji processing's shared instance as the text views see it (emoji2's EmojiCompat): its load
 * state ({@link #getMode}, 1 once its emoji data has loaded) and the spans it puts over a text's
 * emoji. Nothing in the app configures it, so {@link #instance} stays unset.
 */
public class TextScaler {
    /** The configured instance, or null while none is. */
    public static TextScaler instance;

    /** The load state: 0 loading, 1 loaded, 2 failed. */
    public int mode;

    /** The configured instance; throws while none is. */
    public static TextScaler getInstance() {
        TextScaler scaler = instance;
        if (scaler == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return scaler;
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * The text from start to end with its emoji spanned; without emoji data the text is returned as
     * it is.
     */
    public CharSequence applySpans(int start, int end, int maxEmojiCount, CharSequence text) {
        return text;
    }

    /** Tells the input method which emoji this instance can show (nothing without emoji data). */
    public void updateEditorInfo(android.view.inputmethod.EditorInfo outAttrs) {
    }
}
