package unnamed;

/**
 * The import form's submit button label (kind 0): "Importing…" while an import runs, else
 * "Import wallet" ("Import from device" in hardware mode).
 */
public final class ValidatingLambda implements TriFunction {
    public final boolean hardwareMode;
    public final MutableState2 importState;
    public final int kind;

    public ValidatingLambda(boolean hardwareMode, MutableState2 importState, int kind) {
        this.hardwareMode = hardwareMode;
        this.importState = importState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        String label = ((ImportState) importState.getValue()).busy ? "Importing\u2026"
                : hardwareMode ? "Import from device" : "Import wallet";
        TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composerArg, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
