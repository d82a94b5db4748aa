package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Where the blocks an executor rejects run instead: kotlinx's IO dispatcher. */
public final class FallbackDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private FallbackDispatcher() {
    }
}
