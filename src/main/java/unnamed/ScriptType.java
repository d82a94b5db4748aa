package unnamed;

import org.pelrador.DerivationPath;
import org.pelrador.Descriptor;
import org.pelrador.DescriptorSecretKey;
import org.pelrador.KeychainKind;
import org.pelrador.Network;
import org.pelrador.NetworkKind;

/**
 * Output script types. The first four are the single-key wallet types, in BIP purpose order
 * (44 pkh, 49 sh(wpkh), 84 wpkh, 86 tr); {@link #tagValue} is the type's tag in UR
 * (crypto-output) encodings.
 */
public enum ScriptType {
    P2PKH(403),
    P2SH_P2WPKH(400),
    P2WPKH(404),
    P2TR(409),
    P2WSH(401),
    P2PK(402),
    COMBO(405),
    MULTISIG(406),
    SORTED_MULTISIG(407),
    RAW(408),
    COSIGNER(410);

    public final long tagValue;

    ScriptType(long tagValue) {
        this.tagValue = tagValue;
    }

    /** The single-key type a descriptor string is written in (by its outer functions). */
    public static ScriptType fromDescriptor(String descriptor) {
        String d = descriptor.trim();
        if (d.startsWith("pkh(")) {
            return P2PKH;
        }
        if (d.startsWith("sh(wpkh(")) {
            return P2SH_P2WPKH;
        }
        if (d.startsWith("wpkh(")) {
            return P2WPKH;
        }
        if (d.startsWith("tr(")) {
            return P2TR;
        }
        throw new IllegalArgumentException("Unsupported descriptor type: " + d);
    }

    /** BIP purpose of a single-key type. */
    private static int purpose(ScriptType type) {
        switch (type) {
            case P2PKH:
                return 44;
            case P2SH_P2WPKH:
                return 49;
            case P2WPKH:
                return 84;
            case P2TR:
                return 86;
            default:
                throw new IllegalArgumentException("Not a single-key script type: " + type);
        }
    }

    /**
     * The descriptor of account 0 of a single-key type: the key derived at
     * m/purpose'/coin'/0' (coin 0 on the main network, 1 elsewhere), branch 0 for the external
     * keychain and 1 for the internal one.
     */
    public static Descriptor descriptorFor(DescriptorSecretKey key, ScriptType type, KeychainKind keychain, Network network) {
        int coinType = network == Network.BITCOIN ? 0 : 1;
        DerivationPath path = new DerivationPath("m/" + purpose(type) + "'/" + coinType + "'/0'");
        DescriptorSecretKey derived = null;
        try {
            derived = key.derive(path);
            String accountKey = derived.toString().trim();
            if (accountKey.endsWith("/*")) {
                accountKey = accountKey.substring(0, accountKey.length() - 2);
            }
            String branchKey = accountKey + "/" + (keychain == KeychainKind.EXTERNAL ? 0 : 1) + "/*";
            String text;
            switch (type) {
                case P2PKH:
                    text = "pkh(" + branchKey + ")";
                    break;
                case P2SH_P2WPKH:
                    text = "sh(wpkh(" + branchKey + "))";
                    break;
                case P2WPKH:
                    text = "wpkh(" + branchKey + ")";
                    break;
                default:
                    text = "tr(" + branchKey + ")";
                    break;
            }
            return new Descriptor(text, network == Network.BITCOIN ? NetworkKind.MAIN : NetworkKind.TEST);
        } finally {
            if (derived != null) {
                derived.destroy();
            }
            path.destroy();
        }
    }
}
