/*
 * Holds an insertion-ordered map of extras keyed by CreationExtrasKey and bases equality, hashing
 * and toString on that map alone, leaving lookup to subclasses through get.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {

    public final LinkedHashMap /* MutableMap<CreationExtrasKey, Any?> */ extras = new LinkedHashMap/* <CreationExtrasKey, Any> */();

    /**
     * Instances of two different subclasses compare equal when their maps hold equal entries.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof CreationExtras) {
            CreationExtras that = (CreationExtras) other;
            if (this.extras.equals(that.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }

    public abstract Object get(CreationExtrasKey key);
}
