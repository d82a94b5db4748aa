package unnamed;

import java.util.List;

/**
 * The state of a screen that offers a grid of items to choose one from: whether it is being set
 * up or loaded, the items, and the last error (null when none).
 */
public final class ItemGridState {
    public final boolean initializing;
    public final boolean loading;
    public final List items;
    public final String errorMessage;

    public ItemGridState(boolean initializing, boolean loading, List items, String errorMessage) {
        this.initializing = initializing;
        this.loading = loading;
        this.items = items;
        this.errorMessage = errorMessage;
    }
}
