package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the send screen: holds its SendUiState, the settings it reads (fiat mode, the
 * server used for prices) and the fetcher used to load the BTC price.
 */
public final class PromptController extends CloseableViewModel {
    public final NodeConfig settings;
    public final TimeoutFetcher fetcher;
    public final MutableStateFlow<SendUiState> uiState;

    public PromptController(NodeConfig settings, TimeoutFetcher fetcher) {
        this.settings = settings;
        this.fetcher = fetcher;
        this.uiState = StateFlowKt.MutableStateFlow(initialState());
    }

    /** The state of an empty send form: amounts in sats, nothing selected, nothing built. */
    public static SendUiState initialState() {
        return new SendUiState(null, false, false, null, "", "", "", BitcoinUnit.SATS, "", false, null, null, null,
                false, false, false, null, 0L, 0, 0L, null, null, EmptyList.INSTANCE, false, null, null, null, false,
                null, "", false, null, EmptyList.INSTANCE, null, null, EmptyList.INSTANCE, false, false);
    }

    /**
     * What a built transaction was built from: destination, amount, fee rate, send-max, the chosen
     * coins and every recipient. A built transaction may be broadcast only while this is unchanged.
     */
    public static String fingerprintOf(SendUiState state) {
        StringBuilder sb = new StringBuilder();
        sb.append(state.walletId).append('|').append(state.toAddress).append('|').append(state.amountSat)
                .append('|').append(state.feeRate).append('|').append(state.sendMax).append('|')
                .append(state.utxoTxid).append(':').append(state.utxoVout);
        List<String> outpoints = state.selectedUtxoOutpoints;
        if (outpoints != null) {
            for (String outpoint : outpoints) {
                sb.append('|').append(outpoint);
            }
        }
        List<SendRecipient> recipients = state.recipients;
        if (recipients != null) {
            for (SendRecipient recipient : recipients) {
                sb.append('|').append(recipient.address).append('=').append(recipient.amountSat);
            }
        }
        return sb.toString();
    }
}
