package unnamed;

/** Holds the state of a modal bottom sheet. */
public final class SheetHolder {
    public final SheetValueState sheetState;

    public SheetHolder(SheetValueState sheetState) {
        this.sheetState = sheetState;
    }
}
