package unnamed;

/**
 * The stage of the Signer Vault's Add Signer form past entering the signer (null while it is
 * entered): WALLET_DETAILS while a wallet is being made from it.
 */
public enum WalletSetupStep {
    WALLET_DETAILS
}
