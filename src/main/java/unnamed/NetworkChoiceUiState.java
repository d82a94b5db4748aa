package unnamed;

/** No network chosen yet: start-up goes to the network choice screen. */
public final class NetworkChoiceUiState implements WalletUiState2 {
    public static final NetworkChoiceUiState INSTANCE = new NetworkChoiceUiState();

    private NetworkChoiceUiState() {
    }

    @Override
    public String toString() {
        return "NetworkChoice";
    }
}
