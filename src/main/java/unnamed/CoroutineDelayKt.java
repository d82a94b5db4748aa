package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Static helpers from several merged files. */
public final class CoroutineDelayKt {
    private CoroutineDelayKt() {
    }

    /** Elements of {@code first} followed by those of {@code other}, in order, without repeats. */
    public static <T> LinkedHashSet<T> union(Set<? extends T> first, Iterable<? extends T> other) {
        LinkedHashSet<T> result = new LinkedHashSet<>(first);
        if (other instanceof Collection) {
            result.addAll((Collection<? extends T>) other);
        } else {
            for (T item : other) {
                result.add(item);
            }
        }
        return result;
    }
}
