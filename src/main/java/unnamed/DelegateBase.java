package unnamed;

/**
 * The base of a copyable delegate: it wraps a source (or a delegate target), and copy() makes a
 * new delegate of the same class over the same one.
 */
public abstract class DelegateBase implements Cloneable {
    public final Source source;
    public final DelegateTarget delegate;

    public DelegateBase(Source source) {
        this.source = source;
        this.delegate = null;
    }

    public DelegateBase(DelegateTarget delegate) {
        this.source = null;
        this.delegate = delegate;
    }

    public Source getSource() {
        return source;
    }

    public DelegateTarget getDelegate() {
        return delegate;
    }

    /** A new delegate of this class over the same source or target. */
    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
