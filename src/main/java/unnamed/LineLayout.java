package unnamed;

import java.util.List;

/** A lazy layout's measured lines: its items (LazyLayoutItem), first to last, and its orientation. */
public final class LineLayout {
    public final List items;
    public final Orientation2 orientation;

    public LineLayout(List items, Orientation2 orientation) {
        this.items = items;
        this.orientation = orientation;
    }
}
