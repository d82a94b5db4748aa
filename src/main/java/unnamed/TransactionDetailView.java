package unnamed;

import java.text.NumberFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * The body of the transaction details destination (tx_detail): one transaction of a wallet with
 * its outputs, its label, and, while it is unconfirmed, the fee bump and cancellation of a sent
 * transaction with the review of the prepared replacement.
 */
public final class TransactionDetailView {
    private static final int KEY_MISSING = -1893412601;
    private static final int KEY_DETAILS = -1893412602;
    private static final int KEY_OUTPUT = -1893412603;
    private static final int KEY_REPLACE = -1893412604;
    private static final int KEY_NO_REPLACE = -1893412605;
    private static final int KEY_DRAFT = -1893412606;
    private static final int KEY_NO_DRAFT = -1893412607;
    private static final int KEY_SHEET = -1893412608;
    private static final int KEY_REVIEW = -1893412609;
    private static final int KEY_EXPLORER = -1893412610;
    private static final int KEY_NO_EXPLORER = -1893412611;

    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);

    private TransactionDetailView() {
    }

    /**
     * Composes the screen. tx is null while the wallet's list doesn't hold the transaction
     * (isLoading tells whether it is still loading); items are its outputs (TxOutput, in vout
     * order). spendOutput gets an outpoint ("txid:vout") and whether to spend it as
     * child-pays-for-parent; bumpFee and cancelTx get the txid and the fee rate (a Float, sat/vB)
     * and are null while the wallet loads; saveLabel gets the txid and the label. The replacement
     * they prepare (draft, shown under title while sheetShown) is confirmed by confirmReplacement
     * and dropped by dismissReplacement; toggleSheet shows or hides it. onBack and onClose leave.
     */
    public static void content(WalletTransaction tx, boolean isLoading, String mempoolUrl, boolean isTestnet, List items, Action onBack,
            Function2 spendOutput, Function2 bumpFee, Function2 cancelTx, boolean isOfflineMode, boolean bumpBusy, String bumpMessage,
            boolean cancelBusy, String cancelMessage, TransactionDraft draft, String title, boolean feeTooHigh, boolean sheetShown,
            Action toggleSheet, Action confirmReplacement, Action dismissReplacement, Action onClose, Function2 saveLabel, Composer composer,
            int changed) {
        // Remembered first and always, so their slots never move: the label and fee-rate fields.
        // The label field starts again from the stored label when the transaction or its label
        // changes (found after loading, or saved and reloaded).
        EmptyMarker empty = EmptyMarker.INSTANCE;
        boolean labelChanged = composer.changed(tx != null ? tx.txid + "\n" + tx.label : null);
        Object rememberedLabel = composer.rememberedValue();
        if (labelChanged || rememberedLabel == empty) {
            rememberedLabel = AppLogger.stateOf(tx != null && tx.label != null ? tx.label : "");
            composer.updateRememberedValue(rememberedLabel);
        }
        MutableState labelText = (MutableState) rememberedLabel;
        Object rememberedRate = composer.rememberedValue();
        if (rememberedRate == empty) {
            rememberedRate = AppLogger.stateOf("");
            composer.updateRememberedValue(rememberedRate);
        }
        MutableState rateText = (MutableState) rememberedRate;

        Modifier modifier = ModifierFactory.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 16.0F);
        ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
        ComposeContext locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierFactory.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
        NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(compoundKeyHash));
        NodeUpdater.apply(composer, NodeSetters.reconcile);
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);

        ScreenFrame.button("Back", onBack, true, composer);
        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        TextComposables.Text("Transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.titleLarge, composer, 6, 0, 131070);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));

        if (tx == null) {
            composer.startReplaceGroup(KEY_MISSING);
            if (isLoading) {
                AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
                ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 40.0F), colors.primary, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                ScreenFrame.text("Loading transaction…", composer);
            } else {
                ScreenFrame.text("This transaction is not in the wallet.", composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY_DETAILS);
            details(tx, mempoolUrl, isTestnet, items, spendOutput, isOfflineMode, labelText, saveLabel, composer);
            boolean unconfirmedSend = tx.confirmations <= 0 && tx.direction == TransferDirection.SENT;
            if (unconfirmedSend && !isOfflineMode) {
                composer.startReplaceGroup(KEY_REPLACE);
                replacement(tx, rateText, bumpFee, cancelTx, bumpBusy, bumpMessage, cancelBusy, cancelMessage, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(KEY_NO_REPLACE);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }

        if (draft != null) {
            composer.startReplaceGroup(KEY_DRAFT);
            if (sheetShown) {
                composer.startReplaceGroup(KEY_SHEET);
                draftSheet(draft, title, feeTooHigh, confirmReplacement, dismissReplacement, toggleSheet, bumpBusy || cancelBusy, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(KEY_REVIEW);
                ScreenFrame.button("Review " + title, toggleSheet, true, composer);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY_NO_DRAFT);
            composer.endReplaceGroup();
        }

        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        ScreenFrame.button("Done", onClose, true, composer);
        composer.end(true);
    }

    /** Direction, amount, status, fee, date, address, txid, explorer link, label and outputs. */
    private static void details(WalletTransaction tx, String mempoolUrl, boolean isTestnet, List items, Function2 spendOutput, boolean isOfflineMode,
            MutableState labelText, Function2 saveLabel, Composer composer) {
        NumberFormat numbers = NumberFormat.getNumberInstance(Locale.US);
        boolean received = tx.direction == TransferDirection.RECEIVED;
        ScreenFrame.text(received ? "Received" : "Sent", composer);
        ScreenFrame.text((received ? "+" : "-") + numbers.format(tx.amount) + " sats", composer);
        ScreenFrame.text(tx.confirmations > 0 ? "Confirmed (" + tx.confirmations + " confirmations)" : "Unconfirmed", composer);
        if (tx.fee != null) {
            ScreenFrame.text("Fee: " + numbers.format(tx.fee.longValue()) + " sats", composer);
        }
        if (tx.timestamp != null) {
            ScreenFrame.text("Date: " + DATE_FORMAT.format(tx.timestamp.atZone(ZoneId.systemDefault())), composer);
        }
        if (tx.address != null) {
            ScreenFrame.text("Address: " + tx.address, composer);
        }
        ScreenFrame.text("Transaction ID: " + tx.txid, composer);
        if (!isOfflineMode) {
            composer.startReplaceGroup(KEY_EXPLORER);
            ScreenFrame.text(explorerUrl(mempoolUrl, isTestnet, tx.txid), composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY_NO_EXPLORER);
            composer.endReplaceGroup();
        }
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));

        String typed = (String) labelText.getValue();
        ScreenFrame.field(typed, edited -> {
            labelText.setValue(edited);
            return Unit.INSTANCE;
        }, "Label", composer);
        ScreenFrame.button("Save label", () -> saveLabel.invoke(tx.txid, labelText.getValue()), true, composer);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));

        ScreenFrame.text("Outputs", composer);
        for (int vout = 0; vout < items.size(); vout++) {
            TxOutput output = (TxOutput) items.get(vout);
            composer.startMovableGroup(KEY_OUTPUT, Integer.valueOf(vout));
            String address = output.address != null ? output.address : "(no address)";
            ScreenFrame.text("#" + vout + " " + address + ": " + numbers.format(output.amount) + " sats" + (output.isChange ? " (change)" : ""), composer);
            // A received transaction's outputs and a sent one's change can be spent from here;
            // while unconfirmed that spend pays for its parent.
            if (received || output.isChange) {
                String outpoint = tx.txid + ":" + vout;
                Boolean cpfp = Boolean.valueOf(tx.confirmations <= 0);
                ScreenFrame.button(tx.confirmations <= 0 ? "Speed up (CPFP)" : "Spend", () -> spendOutput.invoke(outpoint, cpfp), true, composer);
            }
            composer.endMovableGroup();
        }
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
    }

    /** The fee-rate field with the fee bump and the cancellation of an unconfirmed sent transaction. */
    private static void replacement(WalletTransaction tx, MutableState rateText, Function2 bumpFee, Function2 cancelTx, boolean bumpBusy, String bumpMessage,
            boolean cancelBusy, String cancelMessage, Composer composer) {
        ScreenFrame.text("This transaction is unconfirmed. A higher fee rate replaces it.", composer);
        String typed = (String) rateText.getValue();
        ScreenFrame.field(typed, edited -> {
            rateText.setValue(edited);
            return Unit.INSTANCE;
        }, "New fee rate (sat/vB)", composer);
        Float rate = parseRate(typed);
        boolean idle = !bumpBusy && !cancelBusy;
        ScreenFrame.button(bumpBusy ? "Bumping fee…" : "Bump fee", () -> bumpFee.invoke(tx.txid, rate), bumpFee != null && rate != null && idle, composer);
        if (bumpMessage != null) {
            ScreenFrame.errorText(bumpMessage, composer);
        }
        ScreenFrame.button(cancelBusy ? "Cancelling…" : "Cancel transaction", () -> cancelTx.invoke(tx.txid, rate), cancelTx != null && rate != null && idle, composer);
        if (cancelMessage != null) {
            ScreenFrame.errorText(cancelMessage, composer);
        }
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
    }

    /** The prepared replacement: its fee, outputs, a high-fee warning, confirm, discard and hide. */
    private static void draftSheet(TransactionDraft draft, String title, boolean feeTooHigh, Action confirm, Action dismiss, Action hide, boolean busy,
            Composer composer) {
        NumberFormat numbers = NumberFormat.getNumberInstance(Locale.US);
        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium, composer, 0, 0, 131070);
        ScreenFrame.text("New fee: " + numbers.format(draft.fee) + " sats (" + String.format(Locale.US, "%.1f", draft.feeRate) + " sat/vB)", composer);
        ScreenFrame.text("Amount: " + numbers.format(draft.getAmount()) + " sats", composer);
        for (Object item : draft.outputs) {
            TxOutput output = (TxOutput) item;
            ScreenFrame.text((output.address != null ? output.address : "(no address)") + ": " + numbers.format(output.amount) + " sats" + (output.isChange ? " (change)" : ""),
                    composer);
        }
        if (feeTooHigh) {
            ScreenFrame.errorText("The fee is more than 5% of the amount sent.", composer);
        }
        ScreenFrame.button("Confirm and broadcast", confirm, !busy, composer);
        ScreenFrame.button("Discard", dismiss, !busy, composer);
        ScreenFrame.button("Hide", hide, true, composer);
    }

    /**
     * The explorer page of the transaction on the configured mempool server, as the send screen's
     * explorer link (StateRunner 18) builds it: "/testnet" is added on testnet unless the URL
     * already ends with it.
     */
    static String explorerUrl(String mempoolUrl, boolean isTestnet, String txid) {
        String base = StringUtils.trimEnd(mempoolUrl, '/');
        if (isTestnet && !base.endsWith("/testnet")) {
            base = base + "/testnet";
        }
        return base + "/tx/" + txid;
    }

    /** The typed fee rate when it is a positive number, else null. */
    static Float parseRate(String typed) {
        try {
            float rate = Float.parseFloat(typed.trim());
            return rate > 0.0F && !Float.isInfinite(rate) ? Float.valueOf(rate) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
