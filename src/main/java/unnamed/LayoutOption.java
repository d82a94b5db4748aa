package unnamed;

/** An option of a lazy list's layout: whether sticky headers stay pinned at the top while their section scrolls. */
public final class LayoutOption {
    public final boolean pinStickyHeaders;

    public LayoutOption(boolean pinStickyHeaders) {
        this.pinStickyHeaders = pinStickyHeaders;
    }
}
