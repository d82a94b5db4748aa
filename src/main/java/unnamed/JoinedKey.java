/*
 * Immutable pair of an Integer and any object, used as a value key. Two keys are equal when the
 * integers are equal and the objects match through a null-safe comparison, and hashCode and
 * toString are built from the same two fields.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JoinedKey)) {
                return false;
            }
            JoinedKey joinedKey = (JoinedKey) obj;
            // left is dereferenced directly, so a null left throws NullPointerException here and
            // in hashCode; right may be null on either side.
            if (!this.left.equals(joinedKey.left) || !TapsignerHelpers.equalsNullSafe(this.right, joinedKey.right)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.left.hashCode() * 31;
        Object obj = this.right;
        // Enum values hash by ordinal instead of Enum.hashCode, which is identity-based, so the
        // hash stays stable across runs; e.g. left 2 with an enum constant at ordinal 1 gives 2*31
        // + 1 = 63, and a null right adds 0.
        return hashCode + (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
