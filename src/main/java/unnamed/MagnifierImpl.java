/*
 * Adapter over the platform Magnifier. It unpacks two float coordinates from each packed long and
 * shows the magnifier, at an explicit position and zoom when those are given.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends PlatformMagnifierBase {
    public MagnifierImpl(final Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void showAt(final long sourceCenter, final long magnifierCenter, final float zoom) {
        // A NaN zoom leaves the magnifier's current zoom unchanged.
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        final Magnifier magnifier = this.magnifier;
        // 0x7FC000007FC00000 is a packed offset with both coordinates NaN, i.e. no magnifier position
        if ((magnifierCenter & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L) {
            // The high 32 bits hold the x float bits and the low 32 bits hold the y float bits.
            magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(sourceCenter & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(magnifierCenter >> 32)), Float.intBitsToFloat((int)(magnifierCenter & 0xFFFFFFFFL)));
        }
        else {
            magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(sourceCenter & 0xFFFFFFFFL)));
        }
    }
}
