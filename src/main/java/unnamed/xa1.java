package unnamed;

/** String joining under its short holder name. */
public final class xa1 {
    private xa1() {
    }

    /** The five strings joined (StringUtils.concat). */
    public static String l(String a, String b, String c, String d, String e) {
        return StringUtils.concat(a, b, c, d, e);
    }

    /** first followed by second. */
    public static String j(String first, String second) {
        return StringUtils.concat(first, second);
    }

    /** Composes content (a composable of the composer and flags) with changed, then closes the node around it. */
    public static void r(int changed, Object content, Composer composer, boolean node) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf(changed));
        composer.end(node);
    }

    /** Opens a replaceable group under key, then a spacer of height dp. */
    public static void v(Composer composer, int key, Modifier modifier, float height, Composer spacerComposer) {
        composer.startReplaceGroup(key);
        HexUtils.spacer(spacerComposer, Modifiers.height(modifier, height));
    }
}
