package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the UTXO list screen: uiState holds the screen's state (a UtxoSetState), the
 * list comes from listUnspent and the labels and frozen flags from metadataDao.
 */
public final class UtxoRequest extends CloseableViewModel {
    public final UtxoMetadataDao metadataDao;
    /** The screen's state (a UtxoSetState). */
    public final MutableStateFlow uiState;
    /**
     * Lists a wallet's unspent outputs: a suspend function of the wallet id (and the
     * continuation) giving the List of Utxo.
     */
    public final kotlin.jvm.functions.Function2 listUnspent;
    /** The load in flight, or null. */
    public final AtomicReference<Job> loadJob = new AtomicReference<>();

    public UtxoRequest(UtxoMetadataDao metadataDao, Object initialState, kotlin.jvm.functions.Function2 listUnspent) {
        this.metadataDao = metadataDao;
        this.uiState = StateFlowKt.MutableStateFlow(initialState);
        this.listUnspent = listUnspent;
    }

    /**
     * Opens the label editor for the output outpoint ("txid:vout"), with its current label (empty
     * when it has none or the output is not in the list).
     */
    public void request(String outpoint) {
        Object current;
        UtxoSetState next;
        do {
            current = uiState.getValue();
            UtxoSetState state = (UtxoSetState) current;
            String label = "";
            if (state.utxos != null) {
                for (Object item : state.utxos) {
                    Utxo utxo = (Utxo) item;
                    if (utxo.outpoint().equals(outpoint)) {
                        label = utxo.label != null ? utxo.label : "";
                        break;
                    }
                }
            }
            // Mask 15 keeps the wallet, the list, loading and the error.
            next = UtxoSetState.copy(state, null, null, false, null, true, outpoint, label, 15);
        } while (!uiState.compareAndSet(current, next));
    }

    /** Cancels the load in flight, if any. */
    public void stopLoading() {
        Job job = loadJob.getAndSet(null);
        if (job != null) {
            job.cancel(null);
        }
    }
}
