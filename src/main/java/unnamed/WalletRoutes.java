/*
 * Builds relative route strings for the send and create-multisig screens. Only optional parameters
 * that are set are appended, each value URI-encoded and the parts joined with '&'. The static
 * default helper calls the shared INSTANCE with both values null, which yields the bare path.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class WalletRoutes extends DescriptorKeyFactory {

    public static final WalletRoutes INSTANCE = new WalletRoutes();

    public static String buildDefaultCreateMultisigPath() {
        return INSTANCE.buildCreateMultisigPath(null, null);
    }

    // Set bits of mask leave the matching optional parameter at its default.
    public static String buildSendPath(String walletId, String toUtxo, boolean cpfp, String toAddress, String fundingWalletId, int mask) {
        // Mask bit 2 drops utxo, 4 forces cpfp off, 8 drops address and 16 drops the label.
        // walletId is always kept. For example, mask 6 with utxo "u" and cpfp true leaves neither
        // in the query.
        String utxo = (mask & 2) != 0 ? null : toUtxo;
        boolean includeCpfp = (mask & 4) != 0 ? false : cpfp;
        String address = (mask & 8) != 0 ? null : toAddress;
        String label = (mask & 16) != 0 ? null : fundingWalletId;
        ArrayList<String> arrayList = new ArrayList<>();
        // Unlike address and label, utxo is added even when blank.
        if (utxo != null) {
            arrayList.add("utxo=" + Uri.encode(utxo));
        }
        if (includeCpfp) {
            arrayList.add("cpfp=true");
        }
        if (address != null && !StringUtils.isBlank(address)) {
            arrayList.add("address=" + Uri.encode(address));
        }
        if (label != null && !StringUtils.isBlank(label)) {
            arrayList.add("label=" + Uri.encode(label));
        }
        // Parameters keep the order utxo, cpfp, address, label. For example, walletId w1, cpfp
        // true and address "a b" give send/w1?cpfp=true&address=a%20b; with nothing set the result
        // is just send/w1.
        if (!arrayList.isEmpty()) {
            String query = CollectionJoiner.joinToString(arrayList, "&", null, null, null, 62);
            return LayoutBlocks.concat("send/", walletId, "?", query);
        }
        return "send/".concat(walletId);
    }

    /**
     * Blank or null values are skipped. For example, signerId "s1" with a blank preset gives
     * create_multisig?signerId=s1.
     */
    public String buildCreateMultisigPath(String signerId, String preset) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (signerId != null && !StringUtils.isBlank(signerId)) {
            arrayList.add("signerId=" + Uri.encode(signerId));
        }
        if (preset != null && !StringUtils.isBlank(preset)) {
            arrayList.add("preset=" + Uri.encode(preset));
        }
        if (!arrayList.isEmpty()) {
            String query = CollectionJoiner.joinToString(arrayList, "&", null, null, null, 62);
            StringBuilder sb = new StringBuilder("create_multisig?");
            sb.append(query);
            return sb.toString();
        }
        return "create_multisig";
    }
}
