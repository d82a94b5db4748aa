package unnamed;

/** The state of the app's start-up: still loading, or which first screen to show. */
public interface WalletUiState2 {
}
