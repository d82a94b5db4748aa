package unnamed;

/** Builds Uniform Resource (BC-UR) strings. */
public final class t54 {
    private t54() {
    }

    /** "ur:" followed by the path components joined by "/" (type, then sequence, then body). */
    public static String c(String... components) {
        return "ur:" + String.join("/", components);
    }
}
