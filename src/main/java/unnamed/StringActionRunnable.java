/*
 * An action that calls selectSigner on the view model with the stored signer id and returns Unit.
 * Both branches of the type switch make the same call, so type does not change what happens.
 */
package unnamed;

public final class StringActionRunnable implements Action {
    public final int type;
    public final SignerSelectionViewModel viewModel;
    public final String signerId;

    public StringActionRunnable(SignerSelectionViewModel signerSelectionViewModel, String str, int i) {
        this.type = i;
        this.viewModel = signerSelectionViewModel;
        this.signerId = str;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit kotlinUnit = Unit.INSTANCE;
        String str = this.signerId;
        SignerSelectionViewModel signerSelectionViewModel = this.viewModel;
        switch (i) {
            case 0:
                signerSelectionViewModel.selectSigner(str);
                return kotlinUnit;
            default:
                signerSelectionViewModel.selectSigner(str);
                return kotlinUnit;
        }
    }
}
