package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-looper dispatchers (kotlinx's Dispatchers.Main). */
public final class MainDispatchers {
    /** The main dispatcher's holder; immediate runs at once when already on the main thread. */
    public static final MainDispatchers main = new MainDispatchers(Dispatchers.getMain());

    public final MainCoroutineDispatcher dispatcher;
    public final MainCoroutineDispatcher immediate;

    private MainDispatchers(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.immediate = dispatcher.getImmediate();
    }
}
