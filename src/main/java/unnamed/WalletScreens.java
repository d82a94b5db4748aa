package unnamed;

/**
 * The send screen and the passphrase unlock screen, as ScreenFrame frames; the security settings.
 */
public final class WalletScreens {
    private WalletScreens() {
    }

    /**
     * The send screen of the wallet (route send/{walletId}): the prefilled payee, label, coin and
     * CPFP choice it was opened with, and Back. Signing with a device (onSignWithDevice: walletId,
     * walletId, device) and the sent transaction (onSent: walletId, txid) are reported by the send
     * form of the screen layer; viewModel (null for the default) is that form's.
     */
    public static void SendScreen(String walletId, Action onBack, String utxo, String selectedUtxos, boolean cpfp, String address, String label, TriFunction onSignWithDevice, Function2 onSent, CloseableViewModel viewModel, Composer composer, int changed) {
        StringBuilder text = new StringBuilder();
        appendLine(text, "Pay to", address);
        appendLine(text, "Label", label);
        appendLine(text, "Spend coin", utxo);
        appendLine(text, "Selected coins", selectedUtxos);
        if (cpfp) {
            appendLine(text, "Child pays for parent", "yes");
        }
        SendViewModel model = (SendViewModel) (viewModel != null ? viewModel : ViewModelDefaults.obtain(SendViewModel.class, composer));
        SendUiState state = (SendUiState) ((MutableState2) UtilHelpers.collectState(model.getState(), composer)).getValue();
        appendLine(text, "To", state.toAddress);
        appendLine(text, "Amount (sat)", state.amountSat);
        appendLine(text, "Error", state.error);
        // The first commit's scan: the camera permission (ActionFunction 25 opens the scanner when
        // granted), then the scanned text into the address (ActionFunction 24). The frame has no
        // recipient sheet for its onBack to close.
        PermissionRequester scanner = PermissionRequester.remember(new ResultContract(4), new ActionFunction(24, model, (Action) () -> Unit.INSTANCE), composer);
        PermissionRequester camera = PermissionRequester.remember(new ResultContract(3), new ActionFunction(25, scanner, model), composer);
        ScreenFrame.show("Send", onBack, text.length() == 0 ? null : text.toString(), composer,
                "Scan QR", new CameraPermissionRequest(0, camera));
    }

    /**
     * The security settings (route settings/security): the app lock and the app PIN (SecurityScreen).
     */
    public static void Screen(Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        SecurityScreen.Screen(onBack, (BackupViewModel) viewModel, composer);
    }

    /**
     * The passphrase unlock of a wallet (route passphrase_unlock/{walletId}), titled with its
     * name; another wallet can be chosen instead (onOtherWallet). onUnlocked is called by the
     * passphrase form of the screen layer once the passphrase opens the wallet.
     */
    public static void WalletScreen(String walletId, String walletName, byte[] identiconBytes, Action onUnlocked, Action onOtherWallet, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Unlock " + walletName, onBack, "Enter the passphrase of this wallet.", composer,
                "Choose another wallet", onOtherWallet);
    }

    /** Adds "name: value" on its own line when value is not blank. */
    private static void appendLine(StringBuilder text, String name, String value) {
        if (value == null || StringUtils.isBlank(value)) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(name).append(": ").append(value);
    }
}
