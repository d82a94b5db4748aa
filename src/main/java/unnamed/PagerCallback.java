package unnamed;

/**
 * One of the two callbacks a paged item builds from the list's pager: invoking it with a value
 * calls {@code pager(index, value, selector == 1)}, so selector 0 and 1 give two distinct
 * callbacks over the same pager.
 */
public final class PagerCallback implements ActionFunction2 {
    public final TriFunction pager;
    public final int index;
    public final int selector;

    public PagerCallback(TriFunction pager, int index, int selector) {
        this.pager = pager;
        this.index = index;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        return pager.invoke(Integer.valueOf(index), value, Boolean.valueOf(selector == 1));
    }
}
