package unnamed;

import org.pelrador.DerivationPath;
import org.pelrador.Descriptor;
import org.pelrador.DescriptorSecretKey;
import org.pelrador.KeychainKind;
import org.pelrador.Network;

/**
 * The single-signature descriptor templates a wallet can be created with: the script wrapper and
 * the BIP purpose of the account path (m/purpose'/coin'/0').
 */
public enum DescriptorFactoryHolder {
    /** Legacy P2PKH, BIP44. */
    BIP44("pkh(", ")", 44),
    /** Nested segwit P2SH-P2WPKH, BIP49. */
    BIP49("sh(wpkh(", "))", 49),
    /** Native segwit P2WPKH, BIP84. */
    BIP84("wpkh(", ")", 84),
    /** Taproot P2TR, BIP86. */
    BIP86("tr(", ")", 86);

    public final String prefix;
    public final String suffix;
    public final int purpose;

    DescriptorFactoryHolder(String prefix, String suffix, int purpose) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.purpose = purpose;
    }

    /** The account path of this template: coin type 0 on mainnet, 1 on every test network. */
    public String accountPath(Network network) {
        return "m/" + purpose + "'/" + (network == Network.BITCOIN ? 0 : 1) + "'/0'";
    }

    /**
     * The descriptor of one keychain (EXTERNAL: receive addresses /0/*, INTERNAL: change /1/*) of
     * the template's first account, derived from the master key and keeping its private key.
     */
    public static Descriptor createDescriptor(DescriptorSecretKey masterKey, DescriptorFactoryHolder template,
            KeychainKind keychain, Network network) {
        DescriptorSecretKey account = masterKey.derive(new DerivationPath(template.accountPath(network)));
        try {
            String key = account.toString();
            if (key.endsWith("/*")) {
                key = key.substring(0, key.length() - 2);
            }
            String branch = keychain == KeychainKind.EXTERNAL ? "/0/*" : "/1/*";
            return new Descriptor(template.prefix + key + branch + template.suffix, NetworkMapper.toNetworkKind(network));
        } finally {
            account.destroy();
        }
    }
}
