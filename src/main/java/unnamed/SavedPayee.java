/*
 * Immutable payee record of key, label and address, all required to be non-null. Instances are
 * compared field by field and printed as SavedPayee(key=…, label=…, address=…).
 */
package unnamed;

import java.util.Objects;

public final class SavedPayee {
    public final String address;
    public final String key;
    public final String label;

    public SavedPayee(String key, String label, String address) {
        // Any null argument throws NullPointerException before a field is assigned, so an instance
        // never holds null.
        Objects.requireNonNull(key);
        Objects.requireNonNull(label);
        Objects.requireNonNull(address);
        this.key = key;
        this.label = label;
        this.address = address;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPayee)) {
            return false;
        }
        SavedPayee savedPayee = (SavedPayee) obj;
        return TapsignerHelpers.equalsNullSafe(this.key, savedPayee.key) && TapsignerHelpers.equalsNullSafe(this.label, savedPayee.label) && TapsignerHelpers.equalsNullSafe(this.address, savedPayee.address);
    }

    public final int hashCode() {
        // Combines the key hash times 31 with the label through HashUtils.hashString, then adds
        // the address hash, so all three fields feed the result.
        return this.address.hashCode() + HashUtils.hashString(this.label, this.key.hashCode() * 31, 31);
    }

    public final String toString() {
        return HashUtils.finish(LayoutBlocks.newBuilder("SavedPayee(key=", this.key, ", label=", this.label, ", address="), this.address, ")");
    }
}
