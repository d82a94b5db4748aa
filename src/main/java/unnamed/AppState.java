package unnamed;

/** The state of a wallet's address list: whether more addresses are being loaded. */
public final class AppState {
    public final boolean isLoadingMore;

    public AppState(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }
}
