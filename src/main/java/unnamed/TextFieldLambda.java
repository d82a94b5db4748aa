/*
 * Builds the body of a draft review dialog as a composable that takes a composer and change flags.
 * It shows the fee line, then any non-empty extra values, then an optional action button, or skips
 * the group when it is not asked to emit.
 */
package unnamed;

/**
 * The text of the labeled text field's draft review dialog: the draft's fee and fee rate, then
 * the two values (those not empty), and, when either option is on, a button that runs
 * onDraftAction.
 */
public final class TextFieldLambda implements Function2<Object, Object, Object> {
    public final TransactionDraft transactionDraft;
    public final String draftText;
    public final boolean firstOption;
    public final boolean secondOption;
    public final Action onDraftAction;
    public final String firstValue;
    public final String secondValue;

    public TextFieldLambda(TransactionDraft transactionDraft, String draftText, boolean firstOption,
            boolean secondOption, Action onDraftAction, String firstValue, String secondValue) {
        this.transactionDraft = transactionDraft;
        this.draftText = draftText;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.onDraftAction = onDraftAction;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // The low two bits of flags decide, through shouldExecute, whether to emit. When it
        // declines, the whole group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TransactionDraft draft = transactionDraft;
            // The fee rate is rounded to a whole number: a rate of 12.6 gives 13, so the line
            // reads "Fee: 1500 sat (13 sat/vB)".
            DialogSingletons.text("Fee: " + draft.fee + " sat (" + Math.round(draft.feeRate) + " sat/vB)", composer);
            if (firstValue != null && !firstValue.isEmpty()) {
                DialogSingletons.text(firstValue, composer);
            }
            if (secondValue != null && !secondValue.isEmpty()) {
                DialogSingletons.text(secondValue, composer);
            }
            if (firstOption || secondOption) {
                // The button shows when either option is on, and a null draftText falls back to
                // the label Continue.
                DialogSingletons.textButton(draftText == null ? "Continue" : draftText, onDraftAction, true, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
