package unnamed;

import android.os.Build;
import android.util.Log;
import java.text.BreakIterator;

/**
 * Logging gated by the platform's per-tag log level, character-break lookup in text, and an int
 * check.
 */
public class AppLogger {
    /**
     * Whether messages of the priority (Log.DEBUG, Log.WARN, ...) are logged for the tag. Before
     * API 26 tags longer than 23 characters are cut to 23, the longest the platform accepts there.
     */
    public static final boolean isLoggable(int priority, String tag) {
        return Log.isLoggable(platformTag(tag), priority);
    }

    /**
     * Writes an entry under the tag at the priority when that priority is logged for the tag. The
     * entry carries no message text.
     */
    public static final void log(int priority, String tag) {
        if (isLoggable(priority, tag)) {
            Log.println(priority, platformTag(tag), "");
        }
    }

    /** Logs the message as a warning under the tag, when warnings are logged for it. */
    public static final void warn(String tag, String message) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(platformTag(tag), message);
        }
    }

    private static String platformTag(String tag) {
        if (Build.VERSION.SDK_INT < 26 && tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    /**
     * Offset of the next character boundary after the offset (whole user-perceived characters, so
     * a surrogate pair or a combined sequence is stepped over at once), or -1 if there is none.
     */
    public static final int nextBreak(int offset, CharSequence text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        return iterator.following(offset);
    }

    /** Offset of the character boundary before the offset, or -1 if there is none. */
    public static final int previousBreak(int offset, CharSequence text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        return iterator.preceding(offset);
    }

    /** Checks that the value is not negative; throws IllegalArgumentException otherwise. */
    public static final void validate(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Expected a non-negative value, got " + value);
        }
    }

    /** A new observed state holding the value. */
    public static final MutableState stateOf(Object value) {
        return new MutableState(value);
    }

    /**
     * A state remembered at this point of composition whose value is set to the value on every
     * pass, so that callbacks made earlier read the latest value.
     */
    public static final MutableState rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new MutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /** Sets a Boolean state to flag. */
    public static final void setFlag(MutableState2 state, boolean flag) {
        state.setValue(Boolean.valueOf(flag));
    }

    /**
     * Always throws IllegalArgumentException for a required navigation argument missing from its
     * bundle, and never returns normally.
     */
    public static final void missingKey(String key) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
    }
}
