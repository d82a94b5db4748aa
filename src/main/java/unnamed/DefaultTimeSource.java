/*
 * Default hooks that all report zero, either as 0L or as a ValueWrapper of 0L, so an implementer
 * overrides only the calls it needs.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface DefaultTimeSource {
    default long afterScroll(int source, long consumed, long available) {
        return 0L;
    }

    default Object beforeFling(long available, Continuation continuation) {
        return new ValueWrapper(0L);
    }

    default Object retry(long consumed, long available, Continuation continuation) {
        return new ValueWrapper(0L);
    }

    default long beforeScroll(int minIndex, long maxIndex) {
        return 0L;
    }
}
