package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefHolder extends HolderBase {
   /**
    * Weak, so the holder never keeps the target reachable; get() can return null.
    */
   public final WeakReference ref;

   public WeakRefHolder(TrackedObject target) {
      this.ref = new WeakReference<>(target);
   }
}
