package unnamed;

/**
 * Merged class. As an instance: how a row or column places a child across its axis (align gives
 * the child's offset). As a holder of statics: theme helpers; other members are written by their
 * callers' owners.
 */
public abstract class CrossAxisAlignment {
    /** The child's offset across the axis, for the given sizes and layout direction. */
    public abstract int align(int first, int second, LayoutDirection direction);

    /** value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The theme's shapes (the defaults; the app does not override them). */
    public static ShapeSet shapes(Composer composer) {
        return DEFAULT_SHAPES;
    }

    private static final ShapeSet DEFAULT_SHAPES = new ShapeSet();

    /** Whether the throwable must propagate rather than be handled (see Fatality). */
    public static boolean isFatal(Throwable error) {
        return Fatality.isFatal(error);
    }

    /** An outlined text field (DirectionResolver.outlinedTextField, the same arguments). */
    public static void TextInput(String value, ActionFunction2 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        DirectionResolver.outlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1, defaults);
    }
}
