/*
 * Provides Function2 bodies for composable calls in two forms. One form re-runs a composable with
 * the arguments and changed flags saved from its first run. The other runs the content of a
 * ContentState. The branch number picks the path: LABELED_TEXT_FIELD and SWEEP_SCREEN replay
 * stored args, and every other value renders the content. Restart instances store args and a
 * changed value and leave content null, while content instances leave args null.
 */
package unnamed;

public final class RecomposeLambda implements Function2 {
    public final int branch;
    public final ContentState content;

    public RecomposeLambda(ContentState contentState, int i) {
        this.branch = i;
        this.content = contentState;
    }

    /** Branch of the restart of AppUtils.LabeledTextField (its 23 arguments in args). */
    public static final int LABELED_TEXT_FIELD = 100;
    /** Branch of the restart of SatsCardSweep.SweepScreen (initial text, back action, view model in args). */
    public static final int SWEEP_SCREEN = 23;

    /** The arguments a restart branch re-runs its composable with. */
    public Object[] args;
    /** The changed flags of the first run of a restart branch. */
    public int changed;

    /** Restart of AppUtils.LabeledTextField with the arguments of its first run. */
    public RecomposeLambda(LabelInput labelInput, boolean enabled, String text, boolean singleLine, java.util.List formats,
            Action onTextChange, Function2 labelContent, Function2 firstEditor, Function2 secondEditor,
            boolean showFormats, boolean firstEditable, String firstValue, boolean secondEditable, String secondValue,
            TransactionDraft transactionDraft, String draftText, boolean firstOption, boolean secondOption,
            Action onDraftAction, Action onTitleAction, Action onDraftDismiss, Action onToggle,
            Function2 trailingContent, int changed) {
        this.branch = LABELED_TEXT_FIELD;
        this.content = null;
        // The array order must match the parameter order of LabeledTextField, because invoke casts
        // each slot by position; 23 entries, indices 0 to 22.
        this.args = new Object[]{labelInput, enabled, text, singleLine, formats, onTextChange, labelContent,
                firstEditor, secondEditor, showFormats, firstEditable, firstValue, secondEditable, secondValue,
                transactionDraft, draftText, firstOption, secondOption, onDraftAction, onTitleAction, onDraftDismiss,
                onToggle, trailingContent};
        this.changed = changed;
    }

    /** Restart branch i (SWEEP_SCREEN) of a screen of (initial text, back action, view model). */
    public RecomposeLambda(String initialText, Action navController, MessageSink viewModel, int changed, int i) {
        this.branch = i;
        this.content = null;
        // Slots 0 to 2 are read back as String, Action and MessageSink in the SWEEP_SCREEN branch.
        this.args = new Object[]{initialText, navController, viewModel};
        this.changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit u = Unit.INSTANCE;
        ContentState contentState = this.content;
        switch (this.branch) {
            case LABELED_TEXT_FIELD: {
                Object[] a = this.args;
                // The Composer comes from obj, and obj2 is not read. The saved changed value has
                // its lowest bit set before it passes through ComposeFlags.updateChangedFlags.
                AppUtils.LabeledTextField((LabelInput) a[0], (Boolean) a[1], (String) a[2], (Boolean) a[3],
                        (java.util.List) a[4], (Action) a[5], (Function2) a[6], (Function2) a[7], (Function2) a[8],
                        (Boolean) a[9], (Boolean) a[10], (String) a[11], (Boolean) a[12], (String) a[13],
                        (TransactionDraft) a[14], (String) a[15], (Boolean) a[16], (Boolean) a[17], (Action) a[18],
                        (Action) a[19], (Action) a[20], (Action) a[21], (Function2) a[22], (Composer) obj,
                        ComposeFlags.updateChangedFlags(this.changed | 1));
                break;
            }
            case SWEEP_SCREEN:
                SatsCardSweep.SweepScreen((String) this.args[0], (Action) this.args[1], (MessageSink) this.args[2],
                        (Composer) obj, ComposeFlags.updateChangedFlags(this.changed | 1));
                break;
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is bit 0 of the incoming flags. The second is true unless the
                // low two bits equal 2. For example, 3 gives (1, true) and 2 gives (0, false).
                // When shouldExecute answers false, the group is skipped to its end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    yq0.g(contentState, null, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    yq0.g(contentState, null, null, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    yq0.g(contentState, null, null, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return u;
    }
}
