/*
 * Value holder for a raw transaction preview: normalized hex, optional txid, virtual and total
 * sizes, the RBF flag and the outputs list. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.ArrayList;

public final class RawTransactionPreview {
    public final String normalizedHex;
    public final String txid;
    public final long vsize;
    public final long totalSize;
    public final boolean isRbf;
    public final ArrayList outputs;

    public RawTransactionPreview(String normalizedHex2, String txid2, long vsize2, long totalSize2, boolean isRbf2, ArrayList outputs2) {
        this.normalizedHex = normalizedHex2;
        this.txid = txid2;
        this.vsize = vsize2;
        this.totalSize = totalSize2;
        this.isRbf = isRbf2;
        this.outputs = outputs2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof RawTransactionPreview)) {
                return false;
            } else {
                RawTransactionPreview transactionPreview = (RawTransactionPreview) o;

                // Only txid is compared in a null-safe way. normalizedHex and outputs are
                // dereferenced, so both must be non-null.
                if (!this.normalizedHex.equals(transactionPreview.normalizedHex)
                        || !TapsignerHelpers.equalsNullSafe(this.txid, transactionPreview.txid)
                        || this.vsize != transactionPreview.vsize
                        || this.totalSize != transactionPreview.totalSize
                        || this.isRbf != transactionPreview.isRbf
                        || !this.outputs.equals(transactionPreview.outputs)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.normalizedHex.hashCode();
        // A null txid hashes as 0, which matches the null-safe comparison in equals.
        result = (this.txid == null ? 0 : this.txid.hashCode()) + result * 31;
        long vsizeValue = this.vsize;
        // Folds the long by XOR-ing its upper and lower 32 bits, as Long.hashCode does. For
        // example, both 1 and 2^32 fold to 1.
        int vsizeHash = (int) (vsizeValue ^ vsizeValue >>> 32);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int rbfHash = this.isRbf ? 1231 : 1237;
        long totalSizeValue = this.totalSize;
        int totalSizeHash = (int) (totalSizeValue ^ totalSizeValue >>> 32);
        // Combines the fields in the order hex, txid, vsize, totalSize, isRbf, outputs,
        // multiplying by 31 at each step. It uses the same fields as equals, so equal previews
        // hash the same.
        return ((totalSizeHash + (vsizeHash + result * 31) * 31) * 31 + rbfHash) * 31 + this.outputs.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RawTransactionPreview(normalizedHex=");
        builder.append(this.normalizedHex);
        builder.append(", txid=");
        builder.append(this.txid);
        builder.append(", vsize=");
        builder.append(this.vsize);
        builder.append(", totalSize=");
        builder.append(this.totalSize);
        builder.append(", isRbf=");
        builder.append(this.isRbf);
        builder.append(", outputs=");
        builder.append(this.outputs);
        builder.append(')');
        return builder.toString();
    }
}
