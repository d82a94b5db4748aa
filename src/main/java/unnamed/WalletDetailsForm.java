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
        TextComposables.Text(title, null, 0L, 0L, SecondaryColor.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262078);
        TextComposables.Text(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        TextComposables.Text(scriptType + " • " + derivationPath + (watchOnly ? " • watch-only" : ""), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142);
        DirectionResolver.outlinedTextField(walletName, onNameChange, Modifiers.FILL_MAX_WIDTH, true, false, null, ButtonRow.text(-1407260690, "Wallet name"),
                null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        ButtonRow.button(onConfirm, Modifiers.FILL_MAX_WIDTH, true, null, null, null, ScreenFrame.label("Create"), composer, 0, 0);
        ButtonRow.textButton(onCancel, null, true, null, null, null, ScreenFrame.label("Cancel"), composer, 0, 0);
    }
}
