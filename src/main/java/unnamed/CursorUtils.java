package unnamed;

import android.text.InputFilter;

/**
 * Base of the emoji text-view helpers (whose calls this base lets pass), and a holder of unrelated
 * static helpers: a SqliteStatement's result columns, node invalidation, effect specs, regex
 * matches, and the QR detector's distances and rounding.
 */
public abstract class CursorUtils {

    /** The text view's input filters with the helper's own added; this base adds none. */
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    /** Follows the text view's all-caps setting; this base ignores it. */
    public void setAllCaps(boolean allCaps) {
    }

    /** Turns the helper's emoji processing on or off; this base has none. */
    public void setEnabled(boolean enabled) {
    }

    /**
     * Records whether emoji processing is on, whether or not emoji support is set up; this base has
     * none.
     */
    public void setEnabledInternal(boolean enabled) {
    }

    /**
     * The index of the result column called name (also matched when the statement names it in
     * backquotes); throws IllegalArgumentException listing the available columns when there is
     * none.
     */
    public static int getColumnIndexOrThrow(SqliteStatement statement, String name) {
        int count = statement.getColumnCount();
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || quoted.equals(column)) {
                return i;
            }
        }
        StringBuilder available = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                available.append(", ");
            }
            available.append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + available + "]");
    }

    /** Marks the node's drawing out of date (its layer is drawn again). */
    public static void markDirty(ModifierNode node) {
        node.invalidateLayer();
    }

    /** The animation spec of the motion scheme's kind: a tween of its duration. */
    public static TweenSpec effectsSpec(EffectTypes type, Composer composer) {
        return new TweenSpec(type.durationMillis, 0, null);
    }

    /** Invalidates a tracked node: its owner is told (onInvalidate), if it listens. */
    public static void invalidate(TrackedNode node) {
        Action listener = node.onInvalidate;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * The first match of matcher in input at or after from (Kotlin's Regex.find), or null when
     * there is none.
     */
    public static RegexMatch findMatch(java.util.regex.Matcher matcher, int from, CharSequence input) {
        java.util.regex.MatchResult result = RegexMatching.findNext(matcher, from, input);
        return result == null ? null : new RegexMatch(result);
    }

    /** The distance between the points (aX, aY) and (bX, bY) (ZXing's MathUtils.distance). */
    public static float distance(float aX, float aY, float bX, float bY) {
        return com.google.zxing.common.detector.MathUtils.distance(aX, aY, bX, bY);
    }

    /** value rounded to the nearest whole number, halves away from zero (ZXing's MathUtils.round). */
    public static int round(float value) {
        return com.google.zxing.common.detector.MathUtils.round(value);
    }
}
