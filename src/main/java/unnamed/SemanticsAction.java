package unnamed;

/**
 * Merged composable lambdas taking a label and a flag, chosen by variant. Variant 5 is the
 * supporting text under PinField.passwordField's field: the label, in the theme's error colour
 * while the password holds a character outside printable ASCII, else in onSurfaceVariant.
 */
public final class SemanticsAction implements Function2<Object, Object, Object> {
    public final int variant;
    public final String label;
    public final boolean flag;

    public SemanticsAction(int variant, String label, boolean flag) {
        this.variant = variant;
        this.label = label;
        this.flag = flag;
    }

    /** Takes the composer and the changed flags; gives Unit. */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (variant != 5) {
            throw new IllegalStateException("SemanticsAction variant " + variant);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
            TextComposables.Text(label, null, flag ? colors.error : colors.onSurfaceVariant, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
