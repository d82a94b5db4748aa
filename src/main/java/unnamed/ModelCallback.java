package unnamed;

/**
 * A field of the import form handing its new text to the form's view model, chosen by kind: 1
 * the hardware import's key, 2 the import text (a descriptor, an extended key or a seed phrase),
 * 3 the wallet's name, 4 the seed phrase's passphrase.
 */
public final class ModelCallback implements ValueCallback {
    public final NfcSessionController viewModel;
    public final int kind;

    public ModelCallback(NfcSessionController viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        switch (kind) {
            case 3:
                viewModel.setLabel(text);
                break;
            case 4:
                viewModel.setPassphrase(text);
                break;
            default:
                viewModel.update(text);
                break;
        }
        return Unit.INSTANCE;
    }
}
