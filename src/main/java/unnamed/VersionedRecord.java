package unnamed;

/**
 * One version of a state object's value, made by a snapshot: snapshotId is the id of the snapshot
 * that wrote it. Subclasses copy their value between records.
 */
public abstract class VersionedRecord {
    public long snapshotId;

    public VersionedRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Takes the value of another record of the same kind. */
    public abstract void assignFrom(VersionedRecord value);

    /** A new record with this record's value, for the snapshot with the given id. */
    public abstract VersionedRecord copyWithTimestamp(long timestamp);
}
