/*
 * Forwards a text call unchanged to TextComposables.Text, so the composer and the changed and
 * defaults masks keep that function's meaning.
 */
package unnamed;

/** The text composable under its short holder name. */
public final class MaterialText {
    private MaterialText() {
    }

    /** Shows the text (TextComposables.Text, same arguments). */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // Argument order must match Text's exactly; many are same-typed longs and ints, so a swap
        // still compiles.
        TextComposables.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
