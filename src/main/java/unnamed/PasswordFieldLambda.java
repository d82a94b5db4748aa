package unnamed;

/** Re-runs PinField.passwordField with the same arguments when its restart scope is invalidated. */
public final class PasswordFieldLambda implements Function2 {
    public final String password;
    public final ActionFunction2 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public PasswordFieldLambda(String password, ActionFunction2 onValueChange, String label, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.password = password;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** Takes the composer and the force flags; gives Unit. */
    @Override
    public Object invoke(Object composer, Object force) {
        PinField.passwordField(password, onValueChange, label, modifier, enabled, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
