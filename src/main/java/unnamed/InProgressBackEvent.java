/*
 * Value type for a back gesture still in progress, equal to another instance exactly when their
 * latest events are equal.
 */
package unnamed;

public final class InProgressBackEvent extends ComposeFlags {
   public final BackGestureEvent latestEvent;

   public InProgressBackEvent(BackGestureEvent latestEvent) {
      super();
      this.latestEvent = latestEvent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && InProgressBackEvent.class == other.getClass()) {
         InProgressBackEvent event = (InProgressBackEvent) other;
         return TapsignerHelpers.areEqual(this.latestEvent, event.latestEvent);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Derived from latestEvent alone, which keeps it consistent with equals; latestEvent must be
      // non-null here. toString always reports direction -1.
      return this.latestEvent.hashCode() - 31;
   }

   @Override
   public final String toString() {
      return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
   }
}
