package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Leaving the UTXO list screen: stops the load it started. */
public final class UtxoScreenDisposer implements DisposableHandle {
    public final ScreenScope scope;
    public final UtxoRequest request;

    public UtxoScreenDisposer(ScreenScope scope, UtxoRequest request) {
        this.scope = scope;
        this.request = request;
    }

    @Override
    public void dispose() {
        request.stopLoading();
    }
}
