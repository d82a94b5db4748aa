package unnamed;

import java.lang.ref.WeakReference;

/**
 * Does not keep the referent alive; get() returns null once it has been collected.
 */
public final class WeakRefHolder extends WeakReference {
   /**
    * Weak, so the holder never keeps the target reachable; get() can return null. It is the holder
    * itself.
    */
   public final WeakReference ref;

    public WeakRefHolder(Object referent) {
        super(referent);
        this.ref = this;
    }
}
