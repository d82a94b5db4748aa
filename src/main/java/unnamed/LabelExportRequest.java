package unnamed;

/**
 * The request for where to save wallet walletId's transaction labels (the wallet details' Export
 * Labels): the picker creates a BIP-329 JSON lines file, which exportLabels then writes.
 */
public final class LabelExportRequest extends StateExportRequest {
    public LabelExportRequest(String walletId) {
        super("labels.jsonl", BackupAction.WALLET_LABEL_EXPORT, "application/jsonl", new WalletLabelSource(walletId));
    }
}
