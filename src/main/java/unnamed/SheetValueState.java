package unnamed;

/**
 * The value of a bottom sheet and the check that decides whether it may change:
 * confirmValueChange takes the proposed SheetState and returns a Boolean.
 */
public final class SheetValueState {
    public final ActionFunction2 confirmValueChange;
    public SheetState currentValue;
    /** The positions the sheet can rest at (Compose's anchors), each with its offset once laid out. */
    public final java.util.Map<SheetState, Float> positions = new java.util.EnumMap<>(SheetState.class);

    public SheetValueState(SheetState initialValue, ActionFunction2 confirmValueChange) {
        this.currentValue = initialValue;
        this.confirmValueChange = confirmValueChange;
    }

    /** The sheet's anchors: its rest positions (positions). */
    public SheetValueState anchors() {
        return this;
    }
}
