package unnamed;

/** Reads the bitcoin price (USD) for the screens that show fiat values. */
public final class PriceViewModel extends CloseableViewModel {
    public final TimeoutFetcher fetcher;
    public final NodeConfig settings;

    public PriceViewModel(TimeoutFetcher fetcher, NodeConfig settings) {
        this.fetcher = fetcher;
        this.settings = settings;
    }
}
