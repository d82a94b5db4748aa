package unnamed;

/**
 * The "Confirm" button of the labeled text field's draft review dialog: a click runs
 * onTitleAction. The flags are the field's options when the dialog was built.
 */
public final class FormatRowContent implements Function2<Object, Object, Object> {
    public final Action onTitleAction;
    public final boolean firstEditable;
    public final boolean secondEditable;
    public final boolean firstOption;
    public final boolean secondOption;

    public FormatRowContent(Action onTitleAction, boolean firstEditable, boolean secondEditable, boolean firstOption,
            boolean secondOption) {
        this.onTitleAction = onTitleAction;
        this.firstEditable = firstEditable;
        this.secondEditable = secondEditable;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            DialogSingletons.textButton("Confirm", onTitleAction, true, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
