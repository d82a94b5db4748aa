package unnamed;

import java.util.Collections;

/** Setters of node properties. */
public final class Keys {
    private Keys() {
    }

    /** Sets the node's test tag. */
    public static void setTag(Sink sink, String tag) {
        sink.set(BoolKeys.testTag, tag);
    }

    /** Sets the node's description to the single text {@code description}. */
    public static void setDescription(Sink sink, String description) {
        sink.set(StyleKeys.contentDescription, Collections.singletonList(description));
    }

    /** Sets the node's role (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down). */
    public static void setRole(Sink sink, int role) {
        sink.set(StyleKeys.role, role);
    }

    /** Sets the node's text (what a screen reader reads and a test finds it by). */
    public static void applyText(Sink sink, String text) {
        sink.set(BoolKeys.textKey, Collections.singletonList(text));
    }
}
