package unnamed;

/**
 * The value of a bottom sheet and the check that decides whether it may change:
 * confirmValueChange takes the proposed SheetState and returns a Boolean.
 */
public final class SheetValueState {
    public final ActionFunction2 confirmValueChange;
    public SheetState currentValue;

    public SheetValueState(SheetState initialValue, ActionFunction2 confirmValueChange) {
        this.currentValue = initialValue;
        this.confirmValueChange = confirmValueChange;
    }
}
