package unnamed;

/** Composable helpers under the short names the generated composables use. */
public final class ok3 {
    private ok3() {
    }

    /** An icon button running onClick (ButtonRow.iconButton, same arguments). */
    public static void s(Action onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, Composer composer, int changed, int defaults) {
        ButtonRow.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed,
                defaults);
    }

    /**
     * The modifier followed by a click running onClick while enabled (bit 0 of defaults: always
     * enabled); Modifiers.clickable.
     */
    public static Modifier x(Modifier modifier, boolean enabled, String onClickLabel, Action onClick, int defaults) {
        return Modifiers.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }

    /** The composable lambda remembered here under the key (ComposableUtils.composableLambda). */
    public static LazyLayoutKey U(int key, Object block, Composer composer) {
        return ComposableUtils.composableLambda(key, block, composer);
    }

    /**
     * A filled button running onClick (onClick, modifier, enabled, shape, colors, elevation,
     * border, padding, content): ButtonRow.button.
     */
    public static void a(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonRow.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** A button running onClick (ComposableUtils.button, same arguments but the content padding). */
    public static void i(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.button(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, defaults);
    }
}
