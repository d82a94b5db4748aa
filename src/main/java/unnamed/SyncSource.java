package unnamed;

/** Source bound to an owner (for a toolbar's item-click listener, the toolbar). */
public class SyncSource implements MenuItemClickListener {
    public final Object owner;

    public SyncSource(Object owner) {
        this.owner = owner;
    }
}
