package unnamed;

public final class ReferenceHolder extends DelegateBase implements Copyable {
    public ReferenceHolder(final Source source) {
        super(source);
    }

    @Override
    public final Object clone() {
        // clone returns duplicate() instead of relying on Object.clone field copying.
        return this.duplicate();
    }

    @Override
    public final Source getSource() {
        return this.source;
    }
}
