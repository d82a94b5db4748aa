package unnamed;

/**
 * A signer slot's typed values, chosen by kind: 0 its name, any other kind its key (each with the
 * slot's index first).
 */
public final class ViewModelBiCallback implements ActionFunction3 {
    public final SignerVaultViewModel viewModel;
    public final int kind;

    public ViewModelBiCallback(SignerVaultViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object value) {
        if (kind == 0) {
            viewModel.updateSigner((Integer) index, (String) value, null);
        } else {
            viewModel.updateSigner((Integer) index, null, (String) value);
        }
        return Unit.INSTANCE;
    }
}
