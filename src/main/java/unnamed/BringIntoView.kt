package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** The position and size of a laid-out child, as seen from the scrolling node that holds it. */
interface NodeLayout {
    /** Whether the child is still placed; a detached child has no bounds. */
    val isAttached: Boolean

    /** The child's size (width float bits high 32, height float bits low 32). */
    fun size(): Long

    /** The child's top-left corner in node's coordinates, packed like [size]. */
    fun positionIn(node: ScrollNode): Long
}

/** The part of a child to bring into view, in the child's own coordinates (null: none now). */
fun interface BoundsSupplier {
    fun bounds(): Bounds?
}

/**
 * The bounds of a bring-into-view request in the scrolling node's coordinates: the supplier's
 * rectangle (the whole child when there is no supplier) moved to the child's position; null when
 * the child is detached or the supplier has nothing.
 */
class BoundsProvider(
    private val node: ScrollNode,
    private val layout: NodeLayout?,
    private val supplier: BoundsSupplier?,
) {
    fun bounds(): Any? {
        val child = layout ?: return null
        if (!child.isAttached) {
            return null
        }
        val local = if (supplier != null) {
            supplier.bounds() ?: return null
        } else {
            val size = child.size()
            Bounds(0f, 0f, Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        }
        return local.translate(child.positionIn(node))
    }
}

/** A pending bring-into-view call: where to scroll to, and the caller waiting until it is done. */
class BringRequest(
    @JvmField val boundsProvider: BoundsProvider,
    @JvmField val continuation: CancellableCont,
)

/** The pending requests of a [ScrollResponder], oldest first. */
class BringRequestQueue {
    @JvmField
    val items = ItemList()

    /** Drops request (cancelled or done); returns whether it was pending. */
    fun remove(request: BringRequest): Boolean = items.remove(request)
}

/**
 * A scrolling container that brings children into view: it queues requests and animates its
 * scroll until their bounds are visible, resuming each request's caller when its bounds are shown.
 */
abstract class ScrollResponder {
    @JvmField
    val requestQueue = BringRequestQueue()

    /** Whether the scroll animation that serves the queue is running. */
    abstract val isAnimating: Boolean

    /** The visible part of the container, in its own coordinates. */
    abstract fun viewport(): Bounds

    /** Starts the scroll animation that serves the queue, after delayMillis. */
    abstract fun startAnimation(delayMillis: Long)

    companion object {
        /**
         * Whether bounds lie inside the viewport of responder, placed at offset and of size (both
         * packed float pairs). Bit 0 of defaultsMask takes the viewport's own position instead of
         * offset, bit 1 its own size instead of size.
         */
        @JvmStatic
        fun isInView(responder: ScrollResponder, bounds: Bounds, offset: Long, size: Long, defaultsMask: Int): Boolean {
            val viewport = responder.viewport()
            val left = if (defaultsMask and 1 != 0) viewport.left else Float.fromBits((offset shr 32).toInt())
            val top = if (defaultsMask and 1 != 0) viewport.top else Float.fromBits(offset.toInt())
            val width = if (defaultsMask and 2 != 0) viewport.right - viewport.left else Float.fromBits((size shr 32).toInt())
            val height = if (defaultsMask and 2 != 0) viewport.bottom - viewport.top else Float.fromBits(size.toInt())
            return bounds.left >= left && bounds.top >= top &&
                bounds.right <= left + width && bounds.bottom <= top + height
        }
    }
}

/** The cancellable continuation of the state machines (kotlinx's, over an intercepted machine). */
typealias CancellableCont = CancellableCoroutine

/** Continuation helpers for the state machines. */
object ContinuationUtils {
    /** The continuation wrapped by its dispatcher (kotlin's intercepted()). */
    @JvmStatic
    fun intercepted(continuation: Continuation<*>): Continuation<*> = continuation.intercepted()
}

/**
 * Small handlers chosen by kind. Kind 9: the cancellation handler of a bring-into-view request,
 * which drops the request (second) from its queue (first).
 */
class CapturedAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            9 -> (first as BringRequestQueue).remove(second as BringRequest)
            else -> throw IllegalStateException("CapturedAction kind $kind")
        }
    }
}
