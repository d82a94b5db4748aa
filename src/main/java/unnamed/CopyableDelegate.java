package unnamed;

public final class CopyableDelegate extends DelegateBase implements Copyable {

    @Override
    public final Source getSource() {
        return source;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    /**
     * Creates a new delegate that wraps the given source.
     *
     * @param s The source to wrap.
     */
    public CopyableDelegate(Source s) {
        super(s);
    }
}
