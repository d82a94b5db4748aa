package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine context as running inside a database transaction; code that must run in one
 * looks for it under [Key].
 */
class TxContextElement : AbstractCoroutineContextElement(Key) {
    /** The key the element is stored under. */
    companion object Key : CoroutineContext.Key<TxContextElement>
}
