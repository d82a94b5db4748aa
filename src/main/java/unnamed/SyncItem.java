package unnamed;

/** A point of SyncState2's precomputed window tables. */
public interface SyncItem {
}
