/*
 * Value object pairing a BackCallback with a ProviderHolder3 owner; equality, hashing and text all
 * come from these two fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends AppLogger {

    public final BackCallback callback;
    public final ProviderHolder3 owner;

    /**
     * The constructor takes owner first, while the fields, hashCode and toString put callback
     * first.
     */
    public OnBackPressedCallbackInfo(ProviderHolder3 owner, BackCallback callback) {
        this.callback = callback;
        this.owner = owner;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo that = (OnBackPressedCallbackInfo) other;
        if (!TapsignerHelpers.equalsNullSafe(this.callback, that.callback)) {
            return false;
        }
        return TapsignerHelpers.equalsNullSafe(this.owner, that.owner);
    }

    public final int hashCode() {
        // callback is dereferenced directly, so hashing needs it non-null, while a null owner adds
        // 0; for example, a callback hash of 2 with a null owner gives 62.
        int result = this.callback.hashCode() * 31;
        ProviderHolder3 owner = this.owner;
        return result + (owner == null ? 0 : owner.hashCode());
    }

    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
