package unnamed;

/** The theme read from composition, and the text field elements. */
public final class DirectionResolver {
    private static final int KEY_FIELD = 0x4669656c;

    private DirectionResolver() {
    }

    /** The colour scheme in effect. */
    public static AppColors colors(Composer composer) {
        return (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
    }

    /** The text styles in effect. */
    public static AppTypography typography(Composer composer) {
        return (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
    }

    /** value kept within min..max (min wins when max is below it). */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * An outlined text field: an EditText showing value, whose hint is the text of the label (a
     * composable); an edit by the user calls onValueChange with the new text. Bit 3 (8) of
     * defaults makes it enabled whatever enabled says, bit 17 clear makes it single-line as
     * singleLine says, maxLines above 0 limits its lines. Icons, placeholder, supporting text,
     * transformation, keyboard options and colours are not shown.
     */
    public static void outlinedTextField(String value, ActionFunction2 onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, TextStyle textStyle, Object label, Object placeholder,
            Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object colors, Composer composer,
            int changed, int changed1, int defaults) {
        emitField(value, onValueChange, modifier, enabled, readOnly, label, singleLine, maxLines, composer, defaults);
    }

    /** A filled text field: shown and driven as outlinedTextField (onValueChange is a function of the new text). */
    public static void textField(String value, Object onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, TextStyle textStyle, Object label, Object placeholder,
            Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object colors, Composer composer,
            int changed, int changed1, int defaults) {
        emitField(value, onValueChange, modifier, enabled, readOnly, label, singleLine, maxLines, composer, defaults);
    }

    @SuppressWarnings("unchecked")
    private static void emitField(String value, Object onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, Object label, boolean singleLine, int maxLines, Composer composer, int defaults) {
        ComposableUtils.FieldNode node = ComposableUtils.startElement(composer, KEY_FIELD, ComposableUtils.FieldNode::new);
        node.value = value == null ? "" : value;
        node.onValueChange = onValueChange instanceof kotlin.jvm.functions.Function1
                ? (kotlin.jvm.functions.Function1<Object, Object>) onValueChange : null;
        node.modifier = modifier;
        node.enabled = (defaults & 8) != 0 || enabled;
        node.readOnly = (defaults & 16) == 0 && readOnly;
        node.singleLine = (defaults & (1 << 17)) == 0 && singleLine;
        node.maxLines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        node.refresh();
        ComposableUtils.invoke(label, composer);
        ComposableUtils.endElement(composer);
    }
}
