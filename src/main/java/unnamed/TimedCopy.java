/*
 * A versioned record holding a single value. assignFrom copies another record's value, and
 * copyWithTimestamp creates a record tagged with the current snapshot id.
 */
package unnamed;

public final class TimedCopy extends VersionedRecord {
   public Object value;

   public TimedCopy(long snapshotId, Object value) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public final void assignFrom(VersionedRecord value) {
      // getClass throws NullPointerException on a null argument before the cast.
      value.getClass();
      this.value = ((TimedCopy)value).value;
   }

   @Override
   public final VersionedRecord copyWithTimestamp(long timestamp) {
      // The timestamp argument is not used, and the id always comes from the current snapshot.
      long id = SnapshotRegistry.current().getId();
      return new TimedCopy(id, this.value);
   }
}
