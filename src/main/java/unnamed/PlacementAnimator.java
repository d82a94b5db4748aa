package unnamed;

/** Told of each placeable of a lazy layout item (its index in the item, the item's key) before it is placed. */
public interface PlacementAnimator {
    void onItemPlaced(int index, Object key);
}
