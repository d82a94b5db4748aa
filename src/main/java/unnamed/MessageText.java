package unnamed;

/** Messages of failed checks. */
public final class MessageText {
    private MessageText() {
    }

    /** The message followed by the value, e.g. "type=" and 3 give "type=3". */
    public static String format(int value, String message) {
        return message + value;
    }
}
