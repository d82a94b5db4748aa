/*
 * A value keyed by the wallet id alone: two sources are equal when their ids are, and a null id
 * matches only another null id.
 */
package unnamed;

import java.util.Objects;

/** The target of a labels file picked for one wallet (walletId). */
public final class WalletLabelSource implements BackupTarget {
    public final String walletId;

    public WalletLabelSource(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WalletLabelSource && Objects.equals(((WalletLabelSource) other).walletId, walletId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to zero, in step with how equals treats null.
        return Objects.hashCode(walletId);
    }

    @Override
    public String toString() {
        return "WalletLabelSource(walletId=" + walletId + ")";
    }
}
