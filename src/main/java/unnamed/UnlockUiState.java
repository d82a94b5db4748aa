package unnamed;

import java.util.Objects;

/**
 * Start-up found a wallet to open: which one, and the state of its unlock screen (the passphrase
 * typed, whether an unlock runs, the last error, whether it is unlocked, failed attempts and the
 * time before which no new attempt is allowed, both cleared on success). needsPassphrase tells
 * whether start-up goes to the passphrase screen or straight to the wallet.
 */
public final class UnlockUiState implements WalletUiState2 {
    public final String walletId;
    public final String walletName;
    public final String passphrase;
    public final boolean busy;
    public final String error;
    public final boolean unlocked;
    public final Integer failedAttempts;
    public final Long lockedUntilMillis;
    public final boolean needsPassphrase;

    public UnlockUiState(String walletId, String walletName, String passphrase, boolean busy, String error, boolean unlocked,
            Integer failedAttempts, Long lockedUntilMillis, boolean needsPassphrase) {
        this.walletId = walletId;
        this.walletName = walletName;
        this.passphrase = passphrase;
        this.busy = busy;
        this.error = error;
        this.unlocked = unlocked;
        this.failedAttempts = failedAttempts;
        this.lockedUntilMillis = lockedUntilMillis;
        this.needsPassphrase = needsPassphrase;
    }

    /**
     * A copy of state: each set bit of mask keeps the current field instead of the argument, bit 0
     * for walletId through bit 8 for needsPassphrase, in constructor order.
     */
    public static UnlockUiState copyWith(UnlockUiState state, String walletId, String walletName, String passphrase, boolean busy,
            String error, boolean unlocked, Integer failedAttempts, Long lockedUntilMillis, Boolean needsPassphrase, int mask) {
        return new UnlockUiState(
                (mask & 1) != 0 ? state.walletId : walletId,
                (mask & 2) != 0 ? state.walletName : walletName,
                (mask & 4) != 0 ? state.passphrase : passphrase,
                (mask & 8) != 0 ? state.busy : busy,
                (mask & 16) != 0 ? state.error : error,
                (mask & 32) != 0 ? state.unlocked : unlocked,
                (mask & 64) != 0 ? state.failedAttempts : failedAttempts,
                (mask & 128) != 0 ? state.lockedUntilMillis : lockedUntilMillis,
                (mask & 256) != 0 ? state.needsPassphrase : needsPassphrase.booleanValue());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnlockUiState)) {
            return false;
        }
        UnlockUiState that = (UnlockUiState) other;
        return busy == that.busy && unlocked == that.unlocked && needsPassphrase == that.needsPassphrase
                && Objects.equals(walletId, that.walletId) && Objects.equals(walletName, that.walletName)
                && Objects.equals(passphrase, that.passphrase) && Objects.equals(error, that.error)
                && Objects.equals(failedAttempts, that.failedAttempts) && Objects.equals(lockedUntilMillis, that.lockedUntilMillis);
    }

    @Override
    public int hashCode() {
        return Objects.hash(walletId, walletName, passphrase, busy, error, unlocked, failedAttempts, lockedUntilMillis, needsPassphrase);
    }

    /** The passphrase is left out, so it never reaches a log. */
    @Override
    public String toString() {
        return "Unlock(walletId=" + walletId + ", walletName=" + walletName + ", busy=" + busy + ", error=" + error
                + ", unlocked=" + unlocked + ", failedAttempts=" + failedAttempts + ", lockedUntilMillis=" + lockedUntilMillis
                + ", needsPassphrase=" + needsPassphrase + ")";
    }
}
