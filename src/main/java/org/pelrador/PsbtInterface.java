package org.pelrador;

import java.util.List;

/**
 * The operations of a PSBT, implemented by Psbt through native calls.
 */
public interface PsbtInterface {
    Psbt combine(Psbt other);

    Transaction extractTx();

    /** The fee in satoshi, as the raw 64 bits of the unsigned value. */
    long fee_s_VKNKU();

    FinalizedPsbtResult finalize_2();

    String jsonSerialize();

    String serialize();

    /** The output spent by input inputIndex, as JSON. */
    String spendUtxo_VKZWuLQ(long inputIndex);

    void writeToFile(String path);

    List<Input> input();

    List<Output> output();
}
