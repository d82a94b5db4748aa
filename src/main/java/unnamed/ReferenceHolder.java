package unnamed;

public final class ReferenceHolder extends DelegateBase implements Copyable {
    public ReferenceHolder(final Source source) {
        super(source);
    }

    @Override
    public final Object clone() {
        // clone returns copy() instead of relying on Object.clone field copying.
        return this.copy();
    }

    @Override
    public final Source getSource() {
        return this.source;
    }
}
