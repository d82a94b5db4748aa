/*
 * Keeps the four arguments of one ExposedDropdown call and replays them with the Composer passed
 * as the first argument of invoke, returning Unit.
 */
package unnamed;

/**
 * Restart callback that re-invokes ComposeUiSupport.ExposedDropdown.
 */
public final class TextFieldHost implements Function2 {
    public final boolean enabled;
    public final ActionFunction2 state;
    public final Modifier textStyle;
    public final LazyLayoutKey keyboardAction;

    public TextFieldHost(boolean enabled, ActionFunction2 state, Modifier textStyle, LazyLayoutKey keyboardAction, int i) {
        this.enabled = enabled;
        this.state = state;
        this.textStyle = textStyle;
        this.keyboardAction = keyboardAction;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Changed flags are recomputed from the fixed value 3121 on every call, not taken from the
        // caller.
        int changed = ComposeFlags.updateChangedFlags(3121);
        ComposeUiSupport.ExposedDropdown((boolean) enabled,
                state,
                textStyle,
                keyboardAction,
                ((Composer) a),
                changed);
        return Unit.INSTANCE;
    }
}
