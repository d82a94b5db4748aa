/*
 * Wraps its own copy of a list of ComponentEntry objects and answers type queries over it by
 * scanning in list order. containsType and findAllOfType accept subclasses of the given class,
 * while findFirstOfType requires the exact runtime class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComponentList {
    public final ArrayList components;

    public ComponentList(ArrayList components) {
        // Copies the list, so later changes to the caller's list do not affect the queries.
        this.components = new ArrayList<>(components);
    }

    public static void joinSimpleNames(ComponentList list) {
        ArrayList names = new ArrayList();
        Iterator iterator = list.components.iterator();

        while(iterator.hasNext()) {
            names.add(((ComponentEntry)iterator.next()).getClass().getSimpleName());
        }

        // the joined string is not used
        String.join(" | ", names);
    }

    public final boolean containsType(Class type) {
        Iterator iterator = this.components.iterator();

        while(iterator.hasNext()) {
            if(type.isAssignableFrom(((ComponentEntry)iterator.next()).getClass())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first entry whose runtime class is exactly type, so a subclass does not match.
     * Returns null when the list has no such entry.
     */
    public final ComponentEntry findFirstOfType(Class type) {
        Iterator iterator = this.components.iterator();

        ComponentEntry entry;
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            entry = (ComponentEntry)iterator.next();
        } while(entry.getClass() != type);

        return entry;
    }

    /**
     * Returns a new list, which is empty when nothing matches and keeps the original order.
     */
    public final ArrayList findAllOfType(Class type) {
        ArrayList matches = new ArrayList();
        Iterator iterator = this.components.iterator();

        while(iterator.hasNext()) {
            ComponentEntry entry = (ComponentEntry)iterator.next();
            if(type.isAssignableFrom(entry.getClass())) {
                matches.add(entry);
            }
        }

        return matches;
    }
}
