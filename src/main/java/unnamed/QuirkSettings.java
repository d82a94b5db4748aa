/*
 * Decides whether a quirk applies, using sets of quirk classes forced on or forced off plus a
 * switch for quirks the device reports. The constructor copies both sets, and equals, hashCode and
 * toString use all three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;

    public final Set forceEnabledQuirks;
    public final Set forceDisabledQuirks;

    public QuirkSettings(boolean enabledWhenDeviceHasQuirk, HashSet forceEnabledQuirks2, HashSet forceDisabledQuirks2) {
        Set hashSet;
        Set hashSet2;
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;

        // A null argument becomes the immutable empty set. Otherwise the copy means later changes
        // to the caller's set do not affect this object.
        hashSet = forceEnabledQuirks2 == null ? Collections.EMPTY_SET : new HashSet(forceEnabledQuirks2);

        this.forceEnabledQuirks = hashSet;

        hashSet2 = forceDisabledQuirks2 == null ? Collections.EMPTY_SET : new HashSet(forceDisabledQuirks2);

        this.forceDisabledQuirks = hashSet2;
    }

    /**
     * Forced-on wins over everything, so a class in both sets counts as enabled. Otherwise the
     * quirk is enabled only if it is not forced off, the switch is on and deviceHasQuirk is true.
     * For example, a class in neither set with the switch on but deviceHasQuirk false gives false.
     */
    public final boolean isQuirkEnabled(Class quirkType, boolean deviceHasQuirk) {
        return this.forceEnabledQuirks.contains(quirkType) ||
                (!this.forceDisabledQuirks.contains(quirkType) && this.enabledWhenDeviceHasQuirk && deviceHasQuirk);
    }

    @Override
    public final boolean equals(Object o) {
        // The instanceof check comes first, so null gives false before the identity test.
        if (!(o instanceof QuirkSettings)) return false;
        if (this == o) return true;
        QuirkSettings qs = (QuirkSettings) o;

        if (this.enabledWhenDeviceHasQuirk != qs.enabledWhenDeviceHasQuirk
            || !Objects.equals(this.forceEnabledQuirks, qs.forceEnabledQuirks)) {
            return false;
        }

        return Objects.equals(this.forceDisabledQuirks, qs.forceDisabledQuirks);
    }

    @Override
    public final int hashCode() {
        Object[] os = new Object[3];
        os[0] = Boolean.valueOf(this.enabledWhenDeviceHasQuirk);
        os[1] = this.forceEnabledQuirks;
        os[2] = this.forceDisabledQuirks;
        int i = Objects.hash(os);
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("QuirkSettings{enabledWhenDeviceHasQuirk=");
        builder.append(this.enabledWhenDeviceHasQuirk);
        builder.append(", forceEnabledQuirks=");
        builder.append(this.forceEnabledQuirks);
        builder.append(", forceDisabledQuirks=");
        builder.append(this.forceDisabledQuirks);
        builder.append('}');
        return builder.toString();
    }
}
