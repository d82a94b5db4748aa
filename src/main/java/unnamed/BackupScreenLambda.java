/*
 * Re-invokes one of two composables, a button or a prompt dialog, with arguments captured at
 * construction; kind selects which. Both paths normalise the stored flags with updateChangedFlags
 * before calling GroupSender.
 */
package unnamed;

public final class BackupScreenLambda implements Function2 {
    /**
     * 0 from the button constructor and 1 from the dialog constructor; any value other than 0
     * takes the dialog case.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Action callback;
    public final Object fourthArg;
    public final boolean flag;
    public final int variant;
    public final int changed;

    /**
     * Button form: the modifier, style, padding and content go into the generic slots, and the
     * switch casts them back.
     */
    public BackupScreenLambda(Action callback, Modifier f0, boolean z, ClickStyle g0, PaddingSpec h0, Function2 i0, int i, int e0) {
        this.kind = 0;
        this.callback = callback;
        this.firstArg = f0;
        this.flag = z;
        this.secondArg = g0;
        this.thirdArg = h0;
        this.fourthArg = i0;
        this.variant = i;
        this.changed = e0;
    }

    /**
     * Dialog form: three strings, two callbacks and a flag.
     */
    public BackupScreenLambda(String f0, String g0, String h0, Action mm, Action i0, boolean z, int i, int e0) {
        this.kind = 1;
        this.firstArg = f0;
        this.secondArg = g0;
        this.thirdArg = h0;
        this.callback = mm;
        this.fourthArg = i0;
        this.flag = z;
        this.variant = i;
        this.changed = e0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // ORs 1 into the stored flags before normalising them; the second flag word is
                    // passed as stored.
                    int e0 = ComposeFlags.updateChangedFlags(this.variant | 1);
                    GroupSender.button(this.callback, (Modifier) this.firstArg, this.flag, (ClickStyle) this.secondArg, (PaddingSpec) this.thirdArg, (Function2) this.fourthArg, composer, e0, this.changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int e0 = ComposeFlags.updateChangedFlags(this.variant | 1);
                    GroupSender.promptDialog((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, this.callback, (Action) this.fourthArg, this.flag, composer, e0, this.changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
