package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers that return new lists and leave their inputs alone. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list: the elements of first, then those of second. */
    public static List concat(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** A new list: the elements of list, then element. */
    public static List plus(Collection list, Object element) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }
}
