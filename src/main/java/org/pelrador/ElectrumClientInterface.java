/*
 * Declares the Electrum operations that ElectrumClient carries out through native calls: header
 * lookup and subscription, fee queries, transaction fetch, broadcast and raw retrieval, full scan,
 * sync and ping.
 */
package org.pelrador;

public interface ElectrumClientInterface {
    Header blockHeader_VKZWuLQ(long heightArg);

    HeaderNotification blockHeadersPop();

    HeaderNotification blockHeadersSubscribe();

    double estimateFee_VKZWuLQ(long number);

    Transaction fetchTx(Txid txid);

    Update fullScan_02QAAZA(FullScanRequest fullScanRequest, long stopGap, long batchSize, boolean fetchPrevTxouts);

    void ping();

    double relayFee();

    ServerFeaturesRes serverFeatures();

    Update sync_z13BHRw(SyncRequest syncRequest, long batchSize, boolean fetchPrevTxouts);

    Txid transactionBroadcast(Transaction transaction);

    byte[] transactionGetRaw(Txid txid);

    /**
     * Exposes the single Companion instance built at class load. Its private constructor blocks
     * any other instance.
     */
    Companion Companion_2 = Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
