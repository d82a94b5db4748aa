/*
 * Holds the counts from a backup import and renders them as one human-readable sentence, with
 * value equality over all five counts.
 */
package unnamed;

import java.util.ArrayList;

public final class ImportResult {
    /**
     * Counts are stored as given; summarize treats a negative optional count exactly like zero and
     * leaves its phrase out.
     */
    public final int importedWallets;
    public final int skippedWallets;
    public final int importedLabels;
    public final int importedUtxoMetadata;
    public final int hotWalletsNeedingSeed;

    public ImportResult(int importedWallets, int skippedWallets, int importedLabels, int importedUtxoMetadata, int hotWalletsNeedingSeed) {
        this.importedWallets = importedWallets;
        this.skippedWallets = skippedWallets;
        this.importedLabels = importedLabels;
        this.importedUtxoMetadata = importedUtxoMetadata;
        this.hotWalletsNeedingSeed = hotWalletsNeedingSeed;
    }

    /**
     * Builds the phrases in a fixed order and joins them with "; ". The wallet phrase is always
     * present, even for zero ("Imported 0 wallets"); every other phrase appears only when its
     * count is above zero. Each noun takes an "s" unless its count is exactly 1.
     */
    public final String summarize() {
        ArrayList arrayList = new ArrayList();
        int wallets = this.importedWallets;
        arrayList.add("Imported " + wallets + " wallet" + (wallets == 1 ? "" : "s"));
        int skipped = this.skippedWallets;
        if (skipped > 0) {
            arrayList.add("skipped " + skipped + " duplicate" + (skipped == 1 ? "" : "s"));
        }
        int labels = this.importedLabels;
        if (labels > 0) {
            arrayList.add("restored " + labels + " label" + (labels == 1 ? "" : "s"));
        }
        int utxoNotes = this.importedUtxoMetadata;
        if (utxoNotes > 0) {
            arrayList.add("restored " + utxoNotes + " UTXO note" + (utxoNotes == 1 ? "" : "s"));
        }
        int hotWallets = this.hotWalletsNeedingSeed;
        if (hotWallets > 0) {
            arrayList.add(hotWallets + " hot wallet" + (hotWallets == 1 ? "" : "s") + " restored watch-only until the matching seed phrase is re-entered");
        }
        // Example: counts 1, 0, 3, 0, 2 give "Imported 1 wallet; restored 3 labels; 2 hot wallets
        // restored watch-only until the matching seed phrase is re-entered".
        return CollectionJoiner.joinToString(arrayList, "; ", null, null, null, 62);
    }

    /**
     * Two results are equal only when all five counts match, in step with hashCode, which folds in
     * the same five fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportResult)) {
            return false;
        }
        ImportResult other = (ImportResult) obj;
        return this.importedWallets == other.importedWallets && this.skippedWallets == other.skippedWallets && this.importedLabels == other.importedLabels && this.importedUtxoMetadata == other.importedUtxoMetadata && this.hotWalletsNeedingSeed == other.hotWalletsNeedingSeed;
    }

    public int hashCode() {
        return Integer.hashCode(this.hotWalletsNeedingSeed) + CborSupport.combineHash(this.importedUtxoMetadata, CborSupport.combineHash(this.importedLabels, CborSupport.combineHash(this.skippedWallets, Integer.hashCode(this.importedWallets) * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ImportResult(importedWallets=");
        builder.append(this.importedWallets);
        builder.append(", skippedWallets=");
        builder.append(this.skippedWallets);
        builder.append(", importedLabels=");
        builder.append(this.importedLabels);
        builder.append(", importedUtxoMetadata=");
        builder.append(this.importedUtxoMetadata);
        builder.append(", hotWalletsNeedingSeed=");
        return HashUtils.finish(builder, this.hotWalletsNeedingSeed, ")");
    }
}
