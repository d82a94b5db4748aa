/*
 * Holds window settings as a flags integer plus an inheritSecure switch; windowType is fixed at
 * 1002, and active, shown and attached are always true.
 */
package unnamed;

public final class WindowParams {
    public final int flags;
    public final boolean inheritSecure;
    public final int windowType;
    public final boolean active = true;
    public final boolean shown = true;
    public final boolean attached = true;

    /**
     * The trailing int is ignored; inheritSecure is true only for SecureMode.Inherit.
     */
    public WindowParams(boolean focusable, SecureMode secureMode, boolean clippingEnabled, int ignored) {
        this(computeFlags(focusable, secureMode, clippingEnabled), secureMode == SecureMode.Inherit);
    }

    /**
     * The chosen bits do not overlap, so OR acts as addition: computeFlags(false, SecureOn, false)
     * = 262152 | 8192 | 512 = 270856.
     */
    public static int computeFlags(boolean focusable, SecureMode secureMode, boolean clippingEnabled) {
        int i;
        int i2;
        if (focusable) {
            i = 262144;
        } else {
            i = 262152;
        }
        if (secureMode == SecureMode.SecureOn) {
            i |= 8192;
        }
        if (!clippingEnabled) {
            i2 = 512;
        } else {
            i2 = 0;
        }
        return i | i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowParams)) {
            return false;
        }
        WindowParams other = (WindowParams) obj;
        // Compares all six fields, so two instances match whenever their flags and inheritSecure
        // match.
        return this.flags == other.flags && this.inheritSecure == other.inheritSecure && this.attached == other.attached && this.shown == other.shown && this.active == other.active && this.windowType == other.windowType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, plus a constant false, then adds
        // windowType and multiplies by 31.
        return (HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(this.flags * 31, 31, this.inheritSecure), 31, this.attached), 31, this.shown), 31, this.active), 31, false) + this.windowType) * 31;
    }

    public WindowParams(int flags, boolean inheritSecure) {
        this.flags = flags;
        this.inheritSecure = inheritSecure;
        this.windowType = 1002;
    }

    /**
     * Uses Inherit mode with clipping on, giving flags 262144 when focusable and 262152 when not.
     */
    public WindowParams(boolean focusable) {
        this(focusable, SecureMode.Inherit, true, 0);
    }
}
