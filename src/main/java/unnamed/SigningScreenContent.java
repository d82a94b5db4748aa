/*
 * Packages the arguments of one of two composable screens so they can be rerun later through
 * invoke. The signing-button form (kind 0) remembers a SigningAction built from a view model, a
 * restart request, an action and seven mutable states, and draws a button with it. The menu form
 * (kind 1) forwards an action, eight more actions and a backup view model to
 * ComposeUiSupport.MenuScreen. Both forms share the action field, while first to ninth hold
 * different types depending on kind.
 */
package unnamed;

public final class SigningScreenContent implements Function2 {
    /**
     * Set by the constructor used: 0 for the signing button, 1 for the menu; invoke sends any
     * value other than 0 to the menu branch.
     */
    public final int kind;
    public final Action action;
    /**
     * first to ninth are untyped so both forms fit one class; invoke casts them back per kind, so
     * moving a value to another slot in a constructor without changing the matching cast throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Builds the kind 1 form: action plus eight more actions and the view model, passed unchanged
     * to ComposeUiSupport.MenuScreen (the restart of that screen).
     */
    public SigningScreenContent(Action action, Action action2, Action action3, Action action4, Action action5, Action action6, Action action7, Action action8, Action action9, BackupViewModel backupViewModel, int changed) {
        this.kind = 1;
        this.action = action;
        this.first = action2;
        this.second = action3;
        this.third = action4;
        this.fourth = action5;
        this.fifth = action6;
        this.sixth = action7;
        this.seventh = action8;
        this.eighth = action9;
        this.ninth = backupViewModel;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                PsbtSigningViewModel fileSession = (PsbtSigningViewModel) first;
                RestartRequest signingContext = (RestartRequest) second;
                MutableState2 mutableState2 = (MutableState2) third;
                MutableState2 mutableState22 = (MutableState2) fourth;
                MutableState2 mutableState23 = (MutableState2) fifth;
                MutableState2 mutableState24 = (MutableState2) sixth;
                MutableState2 mutableState25 = (MutableState2) seventh;
                MutableState2 mutableState26 = (MutableState2) eighth;
                MutableState2 mutableState27 = (MutableState2) ninth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedFlags;
                // Skipping is decided from the low bits of changedFlags: for 3 the call gets (1,
                // true), for 2 it gets (0, false); when it returns false the group is skipped and
                // nothing is remembered or drawn.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    // Non-short-circuit | makes all three change checks run on every pass, even
                    // after one has already reported a change.
                    boolean sessionChanged = composer.changed(fileSession) | composer.changed(signingContext);
                    Action action10 = this.action;
                    boolean anyChanged = sessionChanged | composer.changedInstance(action10);
                    // Reuse the remembered click handler unless one of its inputs changed
                    Object remembered = composer.rememberedValue();
                    // An EmptyMarker.INSTANCE slot also forces a new SigningAction. The seven
                    // mutable states are not change-checked, so replacing one of them alone keeps
                    // the old SigningAction.
                    if (anyChanged || remembered == EmptyMarker.INSTANCE) {
                        remembered = new SigningAction(fileSession, signingContext, action10, mutableState2, mutableState22, mutableState23, mutableState24, mutableState25, mutableState26, mutableState27);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonRow.button((Action) remembered, null, false, null, null, null, AnimationDefaults.CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Action action2 = (Action) first;
                Action action3 = (Action) second;
                Action action4 = (Action) third;
                Action action5 = (Action) fourth;
                Action action6 = (Action) fifth;
                Action action7 = (Action) sixth;
                Action action8 = (Action) seventh;
                Action action9 = (Action) eighth;
                BackupViewModel backupViewModel = (BackupViewModel) ninth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).getClass();
                int flags = ComposeFlags.updateChangedFlags(1);
                ComposeUiSupport.MenuScreen(this.action, action2, action3, action4, action5, action6, action7, action8, action9, backupViewModel, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Kind 0 form: the action goes to the shared action field while the view model and restart
     * request take first and second, so field order does not follow parameter order.
     */
    public SigningScreenContent(PsbtSigningViewModel fileSession, RestartRequest signingContext, Action action, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, MutableState2 mutableState27) {
        this.kind = 0;
        this.first = fileSession;
        this.second = signingContext;
        this.action = action;
        this.third = mutableState2;
        this.fourth = mutableState22;
        this.fifth = mutableState23;
        this.sixth = mutableState24;
        this.seventh = mutableState25;
        this.eighth = mutableState26;
        this.ninth = mutableState27;
    }
}
