package unnamed;

import java.util.List;

/** A pager's layout: the page slots laid out, first to last. */
public final class PagerLayout {
    public final List slots;

    public PagerLayout(List slots) {
        this.slots = slots;
    }
}
