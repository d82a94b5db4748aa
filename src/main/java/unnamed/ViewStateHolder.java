package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** View model of the create-wallet screen; state starts empty at step 0 with the BIP84 template. */
public final class ViewStateHolder extends CloseableViewModel {
    public final MutableStateFlow<ViewState> state =
            StateFlowKt.MutableStateFlow(new ViewState("", 0, null, false, null, DescriptorFactoryHolder.BIP84));

    public ViewStateHolder() {
    }
}
