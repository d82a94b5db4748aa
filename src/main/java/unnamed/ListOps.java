package unnamed;

import java.util.Iterator;
import java.util.List;

/** In-place list helpers. */
public final class ListOps {
    private ListOps() {
    }

    /** Removes every element the predicate answers TRUE for; true when any was removed. */
    public static boolean removeMatching(List<Object> list, ActionFunction2<Object, Object> predicate) {
        boolean removed = false;
        Iterator<Object> it = list.iterator();
        while (it.hasNext()) {
            if (Boolean.TRUE.equals(predicate.invoke(it.next()))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
