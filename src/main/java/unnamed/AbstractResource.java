package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx's CoroutineDispatcher under the name the executor dispatchers (ResourceBase) extend;
 * Companion is its context key.
 */
public abstract class AbstractResource extends CoroutineDispatcher {
    public static final CoroutineDispatcher.Key Companion = CoroutineDispatcher.Key;
}
