/*
 * Runs one client call, picked by kind, when executed as a Callable. Kind 0 broadcasts a
 * Transaction through the holder's client and returns the result as text, kind 1 runs a full scan,
 * and any other kind applies the stored block to the holder.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.pelrador.ElectrumClient;
import org.pelrador.FullScanRequest;
import org.pelrador.Transaction;

public final class BroadcastOrScanTask implements Callable {
    public final int kind;
    public final AutoCloseable receiver;
    public final Object argument;

    /**
     * Fixes kind to 2, so call takes the default branch.
     */
    public BroadcastOrScanTask(ActionFunction2 block, ClientHolder holder) {
        this.kind = 2;
        this.argument = block;
        this.receiver = holder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                return ((ClientHolder) this.receiver).client.transactionBroadcast((Transaction) this.argument).toString();
            }
            case 1: {
                FullScanRequest fullScanRequest = (FullScanRequest) this.argument;
                // stop gap 20, batch size 10, fetch previous outputs
                return ((ElectrumClient) this.receiver).fullScan_02QAAZA(fullScanRequest, 20L, 10L, true);
            }
            default: {
                return ((ActionFunction2) this.argument).invoke((ClientHolder) this.receiver);
            }
        }
    }

    /**
     * kind must match the runtime types of nativeRef and data, or the casts in call throw.
     */
    public BroadcastOrScanTask(AutoCloseable nativeRef, Object data, int kind) {
        this.kind = kind;
        this.receiver = nativeRef;
        this.argument = data;
    }
}
