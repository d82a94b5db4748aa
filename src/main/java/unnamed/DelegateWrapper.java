package unnamed;

public final class DelegateWrapper extends DelegateBase implements Copyable {
    public DelegateWrapper(Source source) {
        super(source);
    }

    @Override
    public final Source getSource() {
        return this.source;
    }

    /**
     * Cloning goes through copy instead of Object.clone's field copy.
     */
    @Override
    public final Object clone() {
        return copy();
    }
}
