package unnamed;

/** The items of a lazy list as its layout sees them: their count, keys and the key's index. */
public final class Combined {
    public final EnvironmentHolder state;
    public final ConfigValue content;
    public final Collector itemScope;
    public final ImageTintHelper keyIndexMap;

    public Combined(EnvironmentHolder state, ConfigValue content, Collector itemScope, ImageTintHelper keyIndexMap) {
        this.state = state;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }

    public int getItemCount() {
        return content.getItemCount();
    }

    /** The key of the item at index. */
    public Object getKey(int index) {
        Object key = keyIndexMap.getKey(index);
        return key != null ? key : content.getKey(index);
    }

    /** The index of the item with key: from the tracked range, else found by a search; -1 when none. */
    public int getIndex(Object key) {
        int index = keyIndexMap.getIndex(key);
        if (index != -1) {
            return index;
        }
        for (int i = 0; i < content.getItemCount(); i++) {
            if (key.equals(content.getKey(i))) {
                return i;
            }
        }
        return -1;
    }
}
