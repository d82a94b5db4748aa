package unnamed;

/** An alignment line: its positions from several children are merged with merger (min or max). */
public final class LocalProvider {
    public final Function2 merger;

    public LocalProvider(Function2 merger) {
        this.merger = merger;
    }
}
