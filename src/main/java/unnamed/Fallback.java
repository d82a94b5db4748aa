package unnamed;

/**
 * The error path of a screen's authentication prompt: shows the prompt's error message on the
 * screen's view model. Kind 4: the signer settings screen (seed phrase access).
 */
public final class Fallback implements ActionFunction2 {
    public final Object viewModel;
    public final int kind;

    public Fallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        switch (kind) {
            case 4:
                ((SignerSettingsViewModel) viewModel).setXpub((String) message);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Fallback kind " + kind);
        }
    }
}
