package unnamed;

import android.widget.Magnifier;

/** The platform magnifier a text selection handle shows (API 28 and up), moved by showAt. */
public abstract class PlatformMagnifierBase {
    public final Magnifier magnifier;

    public PlatformMagnifierBase(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    /**
     * Shows the magnifier over sourceCenter (x and y as float bits, packed high and low), at
     * magnifierCenter when that is set (not NaN), with zoom unless it is NaN.
     */
    public abstract void showAt(long sourceCenter, long magnifierCenter, float zoom);

    /** Hides the magnifier. */
    public final void dismiss() {
        magnifier.dismiss();
    }
}
