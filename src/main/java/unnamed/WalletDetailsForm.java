package unnamed;

/**
 * The Add Signer form's wallet stage: the new wallet's name (onNameChange), what it will be
 * (title, description, its script type and path, watch-only or not), then Create (onConfirm) and
 * Cancel (onCancel). onEdit and onRemove are the form's own and are not shown.
 */
public final class WalletDetailsForm {
    private WalletDetailsForm() {
    }

    public static void render(String scriptType, String derivationPath, String walletName, boolean watchOnly, String description, String title,
            ActionFunction2 onNameChange, Action onCancel, Action onEdit, Action onConfirm, Composer composer, int changed) {
        ScreenFrame.text(title, composer);
        ScreenFrame.text(description, composer);
        ScreenFrame.text(scriptType + " • " + derivationPath + (watchOnly ? " • watch-only" : ""), composer);
        ScreenFrame.field(walletName, onNameChange, "Wallet name", composer);
        ScreenFrame.button("Create", onConfirm, composer);
        ScreenFrame.button("Cancel", onCancel, composer);
    }
}
