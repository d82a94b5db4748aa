package unnamed;

import java.lang.ref.WeakReference;

/**
 * Does not keep the referent alive; get() returns null once it has been collected.
 */
public final class WeakRefHolder extends WeakReference {
    public WeakRefHolder(Object referent) {
        super(referent);
    }
}
