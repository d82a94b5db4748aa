package unnamed;

/** Builds Uniform Resource (BC-UR) strings. */
public final class UrStrings {
    private UrStrings() {
    }

    /** "ur:" followed by the path components joined by "/" (type, then sequence, then body). */
    public static String join(String... components) {
        return "ur:" + String.join("/", components);
    }
}
