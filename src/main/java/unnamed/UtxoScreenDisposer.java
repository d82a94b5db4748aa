package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Leaving the UTXO list screen: stops the load it started. */
public final class UtxoScreenDisposer implements DisposableHandle {
    public final ActivityHost scope;
    public final UtxoRequest request;

    public UtxoScreenDisposer(ActivityHost scope, UtxoRequest request) {
        this.scope = scope;
        this.request = request;
    }

    @Override
    public void dispose() {
        request.stopLoading();
    }
}
