package unnamed;

/** The id of a camera backend of the camera component ("CXCP-Camera2" is the built-in one). */
public final class BackendId {
    public final String value;

    public BackendId(String value) {
        value.getClass();
        this.value = value;
    }

    /** The text of the id as shown in messages: "BackendId(value=...)". */
    public static String describe(String value) {
        return "BackendId(value=" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackendId && ((BackendId) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
