package unnamed;

import java.util.List;

/**
 * The item content of a lazy list as last built from its content lambda: one entry per item, the
 * item's key or null when the item has none (its index then serves as its key).
 */
public final class ScreenState implements ConfigValue {
    private final List<Object> keys;

    public ScreenState(List<Object> keys) {
        this.keys = keys;
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public Object getKey(int index) {
        Object key = keys.get(index);
        return key != null ? key : Integer.valueOf(index);
    }
}
