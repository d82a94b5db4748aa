/*
 * Holds one static CoroutineDispatcher, Dispatchers.Default, read at class load; the private
 * constructor prevents instances.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared background dispatcher (kotlinx's Dispatchers.Default). */
public final class DispatcherProvider {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DispatcherProvider() {
    }
}
