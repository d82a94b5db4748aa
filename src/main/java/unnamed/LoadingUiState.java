package unnamed;

/** Start-up is still working out which screen comes first. */
public final class LoadingUiState implements WalletUiState2 {
    public static final LoadingUiState INSTANCE = new LoadingUiState();

    private LoadingUiState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
