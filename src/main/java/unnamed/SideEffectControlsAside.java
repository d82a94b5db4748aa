package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The pointer input of a selectable text: its press and drag detectors (WalletSuspendAction
 * variant 6, which launches ImportStep 1 and 2 in the scope it runs in) report to the drag
 * observer.
 */
public abstract class SideEffectControlsAside {
    public static Object handlePointerInput(ElectrumServerSource source, ImportCallback2 callback, Continuation continuation) {
        return UtilHelpers.runInScope(new WalletSuspendAction(source, callback, null), continuation);
    }
}
