/*
 * Holds the arguments of one call to DispatcherRoot.f and replays that call when invoked with a
 * Composer, so the same content can run again with identical inputs. Each replay recomputes both
 * change-flag words through ComposeFlags.updateChangedFlags before passing them on, and returns
 * Unit.
 */
package unnamed;

public final class SignerScreenContent implements Function2 {
    public final Function2 firstSlot;
    public final TriFunction secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final Function2 fifthSlot;
    public final Function2 sixthSlot;
    public final Function2 seventhSlot;
    public final boolean enabled;
    public final ModifierNodeBase modifierNode;
    public final ModifierElement modifierElement;
    public final ActionFunction2 onChange;
    public final LazyLayoutKey layoutKey;
    public final Function2 eighthSlot;
    public final ContentInsets insets;
    /**
     * Change-flag words captured from the original call and re-derived on each replay.
     */
    public final int changed;
    public final int changedHigh;

    public SignerScreenContent(Function2 firstSlot, TriFunction secondSlot, Function2 thirdSlot, Function2 fourthSlot, Function2 fifthSlot, Function2 sixthSlot, Function2 seventhSlot, boolean enabled, ModifierNodeBase modifierNode, ModifierElement modifierElement, ActionFunction2 onChange, LazyLayoutKey layoutKey, Function2 eighthSlot, ContentInsets insets, int changed, int changedHigh) {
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
        // The low bit is set on the first word before updating; in Compose's change-flag encoding
        // this forces the call instead of letting it be skipped. The second word is updated
        // without it.
        int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
        int flagsHigh = ComposeFlags.updateChangedFlags(this.changedHigh);
        DispatcherRoot.f(this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.seventhSlot, this.enabled, this.modifierNode, this.modifierElement, this.onChange, this.layoutKey, this.eighthSlot, this.insets, composer, flags, flagsHigh);
        return Unit.INSTANCE;
    }
}
