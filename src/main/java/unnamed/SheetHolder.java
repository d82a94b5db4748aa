package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of a modal bottom sheet. Its moves (ServiceClient) are immediate: the sheet has
 * no animation here.
 */
public final class SheetHolder implements ServiceClient {
    public final SheetValueState sheetState;

    public SheetHolder(SheetValueState sheetState) {
        this.sheetState = sheetState;
    }

    /** Partially expands the sheet. */
    @Override
    public Object fetchA(Continuation<? super kotlin.Unit> completion) {
        sheetState.currentValue = SheetState.PartiallyExpanded;
        return kotlin.Unit.INSTANCE;
    }

    /** Hides the sheet. */
    @Override
    public Object fetchB(Continuation<? super kotlin.Unit> completion) {
        sheetState.currentValue = SheetState.Hidden;
        return kotlin.Unit.INSTANCE;
    }

    /** Shows the sheet: partially expanded. */
    @Override
    public Object fetchC(Continuation<? super kotlin.Unit> completion) {
        sheetState.currentValue = SheetState.PartiallyExpanded;
        return kotlin.Unit.INSTANCE;
    }

    /** Expands the sheet. */
    @Override
    public Object fetchD(Continuation<? super kotlin.Unit> completion) {
        sheetState.currentValue = SheetState.Expanded;
        return kotlin.Unit.INSTANCE;
    }
}
