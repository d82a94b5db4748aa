package unnamed;

/** The id of one output stream of a camera graph. */
public final class StreamHandle {
    public final int value;

    public StreamHandle(int value) {
        this.value = value;
    }

    /** The id as shown in logs: "Stream-" and the number. */
    public static String format(int value) {
        return "Stream-" + value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamHandle && ((StreamHandle) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return format(value);
    }
}
