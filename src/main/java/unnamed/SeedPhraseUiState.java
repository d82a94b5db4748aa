package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The state of a wallet's backup screen: the wallet, its seed words once revealed, whether they
 * are being read, why they can't be shown, and whether revealing them asks for authentication
 * ("biometric_seed").
 */
public final class SeedPhraseUiState {
    public final String walletId;
    public final List words;
    public final boolean isLoading;
    public final String error;
    public final boolean biometricRequired;

    public SeedPhraseUiState(String walletId, List words, boolean isLoading, String error, boolean biometricRequired) {
        this.walletId = walletId;
        this.words = words;
        this.isLoading = isLoading;
        this.error = error;
        this.biometricRequired = biometricRequired;
    }

    /**
     * state with the given values; bit i of mask keeps field i (in declaration order; the wallet
     * is always kept) instead.
     */
    public static SeedPhraseUiState copy$default(SeedPhraseUiState state, List words, boolean isLoading, String error,
            boolean biometricRequired, int mask) {
        return new SeedPhraseUiState(state.walletId, (mask & 2) != 0 ? state.words : words, (mask & 4) != 0 ? state.isLoading : isLoading,
                (mask & 8) != 0 ? state.error : error, (mask & 16) != 0 ? state.biometricRequired : biometricRequired);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SeedPhraseUiState)) {
            return false;
        }
        SeedPhraseUiState that = (SeedPhraseUiState) other;
        return Objects.equals(walletId, that.walletId) && Objects.equals(words, that.words) && isLoading == that.isLoading
                && Objects.equals(error, that.error) && biometricRequired == that.biometricRequired;
    }

    @Override
    public int hashCode() {
        return Objects.hash(walletId, words, isLoading, error, biometricRequired);
    }

    @Override
    public String toString() {
        return "SeedPhraseUiState(walletId=" + walletId + ", words=" + (words == null ? "null" : words.size() + " words")
                + ", isLoading=" + isLoading + ", error=" + error + ", biometricRequired=" + biometricRequired + ")";
    }
}
