package unnamed;

import java.util.ArrayList;

/**
 * The back stack, bottom first: the last entry is the one on screen.
 */
public final class BackStackDeque extends ArrayList<NavEntry> {
    public final int getSize() {
        return size();
    }

    /** The entry on screen, or null when the stack is empty. */
    public final NavEntry lastOrNull() {
        return isEmpty() ? null : get(size() - 1);
    }
}
