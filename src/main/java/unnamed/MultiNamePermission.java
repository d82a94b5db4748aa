/*
 * A java.security.Permission that keeps a set of names, starting with the name given to the
 * constructor. equals and hashCode use that set, and getActions returns the set's string form.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;

public final class MultiNamePermission extends Permission {
    public final HashSet names;

    public MultiNamePermission(String firstName) {
        super(firstName);
        this.names = new HashSet();
        this.names.add(firstName);
    }

    @Override
    public final boolean equals(Object obj) {
        MultiNamePermission other;
        if (obj instanceof MultiNamePermission) {
            other = (MultiNamePermission) obj;
            return this.names.equals(other.names);
        }
        return false;
    }

    @Override
    public final String getActions() {
        return this.names.toString();
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override
    public final boolean implies(Permission p) {
        MultiNamePermission other;
        if (p instanceof MultiNamePermission) {
            other = (MultiNamePermission) p;
            // A match on the single names is enough. Otherwise this set must contain every name in
            // the other set. A Permission of any other type is never implied.
            if (this.getName().equals(other.getName())) {
                return true;
            }
            // While each set holds only its constructor name, this test amounts to the name check
            // above.
            return this.names.containsAll(other.names);
        }
        return false;
    }
}
