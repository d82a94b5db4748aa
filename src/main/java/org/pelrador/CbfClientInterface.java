package org.pelrador;
import kotlin.coroutines.Continuation;

import java.util.List;


/**
 * The operations of a compact block filter client, implemented by CbfClient. The methods taking
 * a continuation suspend: they return the result, or the suspension marker and later resume the
 * continuation with it.
 */
public interface CbfClientInterface {
    boolean isRunning();

    void connect(Peer peer);

    List<IpAddress> lookupHost(String hostname);

    void shutdown();

    /** Suspends for the lowest fee rate peers accept, a FeeRate. */
    Object minBroadcastFeerate(Continuation continuation);

    /** Suspends for the broadcast of tx, giving its Wtxid. */
    Object broadcast(Transaction tx, Continuation continuation);

    /** Suspends for the average fee rate of the block with the given hash, a FeeRate. */
    Object averageFeeRate(BlockHash heightBlockhash, Continuation continuation);

    /** Suspends for the next Update of the wallet. */
    Object update(Continuation continuation);

    /** Suspends for the node's next Info message. */
    Object nextInfo(Continuation continuation);

    /** Suspends for the node's next Warning. */
    Object nextWarning(Continuation continuation);

    /** Suspends for the addresses of the connected peers, a list of IpAddress. */
    Object peerInfo(Continuation continuation);
}
