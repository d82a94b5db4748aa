package unnamed;

/** Uniform Resource (BC-UR) type names. */
public final class UrTypes {
    private UrTypes() {
    }

    /** Whether the text is a valid UR type: one or more lower-case letters, digits or hyphens. */
    public static boolean c(String type) {
        if (type == null || type.isEmpty()) {
            return false;
        }
        for (int i = 0; i < type.length(); i++) {
            char ch = type.charAt(i);
            if (!((ch >= 'a' && ch <= 'z') || (ch >= '0' && ch <= '9') || ch == '-')) {
                return false;
            }
        }
        return true;
    }
}
