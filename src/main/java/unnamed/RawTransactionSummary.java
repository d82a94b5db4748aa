package unnamed;

import java.util.List;

/**
 * A raw transaction as the raw-transaction screen shows it (RawTransactionParser.decodeTransaction):
 * its bytes in hex, txid, virtual and total size, whether it signals replace-by-fee, and its outputs.
 */
public final class RawTransactionSummary {
    public final String rawHex;
    public final String txid;
    public final long vsize;
    public final long size;
    public final boolean isExplicitlyRbf;
    public final List<ParsedTransaction> outputs;

    public RawTransactionSummary(String rawHex, String txid, long vsize, long size, boolean isExplicitlyRbf, List<ParsedTransaction> outputs) {
        this.rawHex = rawHex;
        this.txid = txid;
        this.vsize = vsize;
        this.size = size;
        this.isExplicitlyRbf = isExplicitlyRbf;
        this.outputs = outputs;
    }
}
