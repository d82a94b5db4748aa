package unnamed;

/** No wallet yet: start-up goes to the welcome screen. */
public final class WelcomeUiState implements WalletUiState2 {
    public static final WelcomeUiState INSTANCE = new WelcomeUiState();

    private WelcomeUiState() {
    }

    @Override
    public String toString() {
        return "Welcome";
    }
}
