package unnamed;

/** One camera use case as the session sees it: its session settings and its stream use case. */
public final class Item {
    public final SelectionSnapshot config;
    public final StreamUseCase streamUseCase;

    public Item(SelectionSnapshot config, StreamUseCase streamUseCase) {
        this.config = config;
        this.streamUseCase = streamUseCase;
    }
}
