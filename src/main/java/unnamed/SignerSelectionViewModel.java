package unnamed;

/** What takes the choice of a signer in a list of signers (a row's click hands its id). */
public interface SignerSelectionViewModel {
    void selectSigner(String signerId);
}
