package unnamed;

import java.util.List;

/**
 * What a new multisig signer setup hands back: the mnemonic words, the account key as a public
 * and as a private descriptor key, the master fingerprint and the account derivation path.
 */
public final class WalletSetupResult {
    public final List words;
    public final String publicDescriptor;
    public final String privateDescriptor;
    public final String fingerprint;
    public final String derivationPath;

    public WalletSetupResult(List words, String publicDescriptor, String privateDescriptor, String fingerprint, String derivationPath) {
        this.words = words;
        this.publicDescriptor = publicDescriptor;
        this.privateDescriptor = privateDescriptor;
        this.fingerprint = fingerprint;
        this.derivationPath = derivationPath;
    }

    @Override
    public String toString() {
        // The words and the private key are secrets: never part of the text.
        return "WalletSetupResult(fingerprint=" + fingerprint + ", derivationPath=" + derivationPath + ")";
    }
}
