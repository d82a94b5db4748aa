package unnamed;

import java.util.List;

/** The state of creating a new wallet's seed: its name, the word count and the words made. */
public final class SetupState {
    public final String walletName;
    public final int wordCount;
    public final List words;
    /** True while new words are being generated. */
    public final boolean generating;
    public final String error;
    public final String passphrase;

    public SetupState(String walletName, int wordCount, List words, boolean generating, String error, String passphrase) {
        this.walletName = walletName;
        this.wordCount = wordCount;
        this.words = words;
        this.generating = generating;
        this.error = error;
        this.passphrase = passphrase;
    }

    /**
     * A copy with some fields replaced: bit i of mask set keeps field i (in constructor order) of
     * state instead of taking the argument.
     */
    public static SetupState copy(SetupState state, String walletName, int wordCount, List words, boolean generating, String error, String passphrase, int mask) {
        return new SetupState(
                (mask & 1) != 0 ? state.walletName : walletName,
                (mask & 2) != 0 ? state.wordCount : wordCount,
                (mask & 4) != 0 ? state.words : words,
                (mask & 8) != 0 ? state.generating : generating,
                (mask & 16) != 0 ? state.error : error,
                (mask & 32) != 0 ? state.passphrase : passphrase);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupState)) {
            return false;
        }
        SetupState o = (SetupState) other;
        return wordCount == o.wordCount && generating == o.generating
                && java.util.Objects.equals(walletName, o.walletName) && java.util.Objects.equals(words, o.words)
                && java.util.Objects.equals(error, o.error) && java.util.Objects.equals(passphrase, o.passphrase);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(walletName, wordCount, words, generating, error, passphrase);
    }

    @Override
    public String toString() {
        // The words and passphrase are secrets: only their presence is shown.
        return "SetupState(walletName=" + walletName + ", wordCount=" + wordCount + ", words=" + (words == null ? 0 : words.size())
                + ", generating=" + generating + ", error=" + error + ")";
    }
}
