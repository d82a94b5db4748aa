package unnamed;

/**
 * Restart lambda that holds every argument, so the composer can call DispatcherRoot.f again with
 * the same values when this scope recomposes.
 */
public final class SignerScreenContent implements CoroutineLauncherFunction {
    public final CoroutineLauncherFunction firstSlot;
    public final TriFunction secondSlot;
    public final CoroutineLauncherFunction thirdSlot;
    public final CoroutineLauncherFunction fourthSlot;
    public final CoroutineLauncherFunction fifthSlot;
    public final CoroutineLauncherFunction sixthSlot;
    public final CoroutineLauncherFunction seventhSlot;
    public final boolean enabled;
    public final ModifierNodeBase modifierNode;
    public final ModifierElement modifierElement;
    public final ActionFunction2 onChange;
    public final LazyLayoutKey layoutKey;
    public final CoroutineLauncherFunction eighthSlot;
    public final ContentInsets insets;
    /**
     * These two flag words are kept from the call that created this lambda.
     */
    public final int changed;
    public final int changedHigh;

    public SignerScreenContent(CoroutineLauncherFunction firstSlot, TriFunction secondSlot, CoroutineLauncherFunction thirdSlot, CoroutineLauncherFunction fourthSlot, CoroutineLauncherFunction fifthSlot, CoroutineLauncherFunction sixthSlot, CoroutineLauncherFunction seventhSlot, boolean enabled, ModifierNodeBase modifierNode, ModifierElement modifierElement, ActionFunction2 onChange, LazyLayoutKey layoutKey, CoroutineLauncherFunction eighthSlot, ContentInsets insets, int changed, int changedHigh) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.enabled = enabled;
        this.modifierNode = modifierNode;
        this.modifierElement = modifierElement;
        this.onChange = onChange;
        this.layoutKey = layoutKey;
        this.eighthSlot = eighthSlot;
        this.insets = insets;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // Only the first flag word gets its low bit set before conversion; the second word is
        // converted unchanged.
        int flags = OpFlags.updateChangedFlags(this.changed | 1);
        int flagsHigh = OpFlags.updateChangedFlags(this.changedHigh);
        DispatcherRoot.f(this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.seventhSlot, this.enabled, this.modifierNode, this.modifierElement, this.onChange, this.layoutKey, this.eighthSlot, this.insets, composer, flags, flagsHigh);
        return Unit.INSTANCE;
    }
}
