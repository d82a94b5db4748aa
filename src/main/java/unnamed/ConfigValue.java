package unnamed;

/** The content of a lazy list: how many items it has and the key of each. */
public interface ConfigValue {
    int getItemCount();

    /** The key of the item at index (its index itself when the item has no key of its own). */
    Object getKey(int index);
}
