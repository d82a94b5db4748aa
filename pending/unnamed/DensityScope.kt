/*
 * Gives a suspended block unit conversions that use the density of a view node, plus ways to pause
 * the block or bound it by time. awaitMode parks the caller in a cancellable coroutine that is
 * stored with a mode for later resumption. runWithTimeout runs a watcher job on the node's scope
 * for as long as the block runs. When this object is resumed as a continuation, it removes itself
 * from the node's handlers and forwards the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class DensityScope(
    private val node: ViewContext,
    private val resultContinuation: CancellableCoroutine
) : PointerAwaitScope, Continuation<Any?> {

    private var continuation: CancellableCoroutine? = null
    private var mode: Clock = Clock.Main
    override val context: CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext

    override val density: Float
        get() = node.density

    override val fontScale: Float
        get() = node.fontScale

    override fun toDp(px: Float): Float = px / node.density

    override fun toPx(dp: Float): Float = node.density * dp

    override fun roundToPx(px: Float): Int = node.roundToPx(px)

    override fun roundToPx(sp: Long): Int = node.roundToPx(sp)

    override fun toPx(sp: Long): Float = node.toPx(sp)

    override fun toSp(px: Float): Long = node.toSp(px)

    override fun toSpFromDp(dp: Float): Long = node.toSpFromDp(dp)

    override fun toDp(sp: Long): Float = node.toDp(sp)

    override fun toDpSize(size: Long): Long =
        node.toDpSize(size)

    override fun toSize(dpSize: Long): Long = node.toSize(dpSize)

    override fun toDp(px: Int): Float = node.toDp(px)

    /**
     * Wraps the intercepted caller in a cancellable coroutine and stores it, along with the
     * requested mode, for whoever resumes it later. Then returns whatever getResult yields.
     */
    fun awaitMode(mode: Clock, cont: InterceptedContinuation): Any? {
        val m = this
        val ga = CancellableCoroutine(1, ScannerProvider.intercepted(cont))
        ga.initCancellability()
        m.mode = mode
        m.continuation = ga
        return ga.getResult()
    }

    /**
     * For example, if the minimum touch size converts to 48 by 48 and the node is 40 by 30, the
     * packed offset is 4 and 9. Axes where the node is already larger give 0.
     */
    fun getCenteringOffset(): Long {
        val snapshotSize = ScrollableContainer.ownerOf(node).viewConfiguration
        val pos = node.toSize(snapshotSize.minimumTouchSize())
        val nodeSize = node.size
        // Half of how far the minimum touch size exceeds the node size, per axis, packed as two floats
        val dx = maxOf(0f, java.lang.Float.intBitsToFloat((pos shr 32).toInt()) - (nodeSize shr 32).toInt()) / 2f
        val dy = maxOf(0f, java.lang.Float.intBitsToFloat((pos and 0xFFFFFFFFL).toInt()) - (nodeSize and 0xFFFFFFFFL).toInt()) / 2f
        return (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xFFFFFFFFL)
    }

    fun getViewConfiguration(): SpacingSpec = ScrollableContainer.ownerOf(node).viewConfiguration

    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend DensityScope.() -> T): T {
        if (timeMillis <= 0L) {
            continuation?.resumeWith(
                Result.failure(
                    PointerTimeoutException(timeMillis)
                )
            )
        }
        val job = CoroutineLauncher.launch(
            node.coroutineScope(),
            null,
            null,
            TimeoutWatcher(timeMillis, this, null, 3),
            3
        )
        val result: T
        try {
            result = block(this)
        } catch (e: Throwable) {
            // The watcher is cancelled on both the error path and the success path, so it never
            // outlives the block.
            job.cancel(ClickAction.CANCEL)
            throw e
        }
        job.cancel(ClickAction.CANCEL)
        return result
    }

    suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend DensityScope.() -> T): T? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (_: PointerTimeoutException) {
            null
        }
    }

    /**
     * The handler is removed under the node's lock before the waiting coroutine resumes, so the
     * node no longer holds it when that coroutine continues.
     */
    override fun resumeWith(result: Result<Any?>) {
        with(node) {
            synchronized(handlerLock) { handlers.remove(this@DensityScope) }
        }
        resultContinuation.resumeWith(result)
    }
}
