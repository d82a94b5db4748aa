package unnamed;

/**
 * The import wallet screen, as a ScreenFrame frame.
 */
public final class ActiveSender {
    private ActiveSender() {
    }

    /**
     * Importing a wallet (route import_wallet): Back, import from a hardware wallet, a multisig
     * wallet, the signer vault. The imported wallet (onImported: walletId) is reported by the
     * import form of the screen layer; flag and viewModel are left at their defaults by the
     * caller (bits 5 and 6 of defaults).
     */
    public static void Screen(ActionFunction2 onImported, Action onBack, Action onHardwareWallet, Action onMultisig, Action onSignerVault, boolean flag, CloseableViewModel viewModel, Composer composer, int changed, int defaults) {
        ScreenFrame.show("Import a wallet", onBack, null, composer,
                "Import from a hardware wallet", onHardwareWallet,
                "Create a multisig wallet", onMultisig,
                "Signer vault", onSignerVault);
    }
}
