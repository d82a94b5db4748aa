package unnamed;

import java.util.ArrayDeque;

/** A batch of received items, kept in arrival order. */
public final class ItemDeque extends ArrayDeque<Object> {
    public ItemDeque() {
        super();
    }
}
