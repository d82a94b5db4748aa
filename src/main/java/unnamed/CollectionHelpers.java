/*
 * Collection helpers: bulk-add from any Iterable, in-place removal of the elements a predicate
 * accepts, and removal of a list's first or last element, which fails on an empty list.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class CollectionHelpers extends AbstractHelpers {
    public static void addAllTo(Iterable iterable, AbstractCollection abstractCollection) {
        // A Collection goes through a single addAll call; any other Iterable is copied element by
        // element.
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection<? extends Object>) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractCollection.add(it.next());
        }
    }

    public static void removeAllMatching(List list, ActionFunction2 function2) {
        // Lists without random access are filtered through their iterator's remove; a Kotlin
        // read-only type (KMappedMarker without KMutableIterable) raises a type error first.
        if (!(list instanceof RandomAccess)) {
            if ((list instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(list instanceof kotlin.jvm.internal.markers.KMutableIterable)) {
                BytesUtils.throwTypeError(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if ((Boolean) function2.invoke(it.next())) {
                    it.remove();
                }
            }
            return;
        }
        // Random-access lists are compacted in place: i reads every element, and i2 is the next
        // slot for a kept one. For example, removing evens from [1,2,3,4] writes 1 and 3 to slots
        // 0 and 1, leaving i at 2.
        int iLastIndex = list.size() - 1;
        int i = 0;
        if (iLastIndex >= 0) {
            int i2 = 0;
            while (true) {
                Object obj = list.get(i);
                if (!(Boolean) function2.invoke(obj)) {
                    if (i2 != i) {
                        list.set(i2, obj);
                    }
                    i2++;
                }
                if (i == iLastIndex) {
                    i = i2;
                    break;
                }
                i++;
            }
        }
        // The leftover tail from index i is removed from the back, one element at a time, so no
        // elements shift; an empty list leaves i at 0 and removes nothing.
        if (i < list.size()) {
            int size = list.size() - 1;
            if (i > size) {
                return;
            }
            while (true) {
                list.remove(size);
                if (size == i) {
                    return;
                } else {
                    size--;
                }
            }
        }
    }

    /**
     * On an empty list, InternalKt.fail is called with "List is empty." instead of removing.
     */
    public static Object removeFirstElement(List list) {
        if (!list.isEmpty()) {
            return list.remove(0);
        }
        InternalKt.fail("List is empty.");
        return null;
    }

    public static Object removeLastElement(List list) {
        if (!list.isEmpty()) {
            return list.remove(list.size() - 1);
        }
        InternalKt.fail("List is empty.");
        return null;
    }
}
