/*
 * Sets a running flag around a coroutineScope block, and offers a static helper that calls execute
 * on each RenderContext item in index order.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class SuspendableRunner(
    val store: MutatorQueue,
    val body: Function2<*, *, *>,
    var callback: RunnerCallback?,
) {
    var running: Boolean = false
    val gate = CurveConfig(1)

    suspend fun runSuspending(block: suspend CoroutineScope.() -> Unit) {
        running = true
        // coroutineScope returns only after every child launched in block completes, so running is
        // cleared after them.
        coroutineScope {
            block()
        }
        running = false
    }

    companion object {
        @JvmStatic
        fun runAll(context: RenderContext) {
            val items = context.items
            for (i in 0 until items.size) {
                items[i].execute()
            }
        }
    }
}
