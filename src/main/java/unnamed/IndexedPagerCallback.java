package unnamed;

/**
 * A two-argument callback bound to one item index: invoking it with (a, b) calls
 * {@code pager(index, a, b)}. The selector tells apart wrappers of one item.
 */
public final class IndexedPagerCallback implements Function2 {
    public final int index;
    public final int selector;
    public final TriFunction pager;

    public IndexedPagerCallback(int index, int selector, TriFunction pager) {
        this.index = index;
        this.selector = selector;
        this.pager = pager;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return pager.invoke(Integer.valueOf(index), first, second);
    }
}
