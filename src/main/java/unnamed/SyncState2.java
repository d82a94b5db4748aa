/*
 * Node that holds sync progress: a volatile state starting at 4, two item arrays, a current item,
 * and two indexes that both start at -1.
 */
package unnamed;

public final class SyncState2 implements Node {
    public volatile int state;
    public int lastIndex;
    public SyncItem[] primaryItems;
    public SyncItem[] secondaryItems;
    public SyncItem currentItem;
    public int currentIndex;

    public SyncState2() {
        this.state = 4;
        this.lastIndex = -1;
        this.primaryItems = null;
        this.secondaryItems = null;
        this.currentItem = null;
        this.currentIndex = -1;
    }
}
