package unnamed;

/** String joining under its short holder name. */
public final class xa1 {
    private xa1() {
    }

    /** The five strings joined (StringUtils.concat). */
    public static String l(String a, String b, String c, String d, String e) {
        return StringUtils.concat(a, b, c, d, e);
    }
}
