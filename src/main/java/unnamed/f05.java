package unnamed;

/** Composable lambdas made once, under their short holder name. */
public final class f05 {
    /** The label of PinField.passwordField's text field: "Password". */
    public static final LazyLayoutKey p = new LazyLayoutKey(1146702393, (Function2) (composer, changed) -> {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
            TextComposables.Text("Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0,
                    262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }, false);

    private f05() {
    }

    /** The modifier handling keys with handler (keys aren't delivered to plain views: the modifier as given). */
    public static Modifier G(Modifier modifier, lu handler) {
        return modifier;
    }
}
