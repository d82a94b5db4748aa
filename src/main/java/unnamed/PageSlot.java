package unnamed;

/** One laid-out page of a pager: its page index. */
public final class PageSlot {
    public final int index;

    public PageSlot(int index) {
        this.index = index;
    }
}
