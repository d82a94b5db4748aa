/*
 * Wraps a DelegateTarget handed to DelegateBase, exposes it through getDelegate and makes clone
 * return copy.
 */
package unnamed;

public final class DelegateHolder extends DelegateBase implements Copyable {

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final DelegateTarget getDelegate() {
        return this.delegate;
    }

    public DelegateHolder(DelegateTarget delegate) {
        super(delegate);
    }
}
