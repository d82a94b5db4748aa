package unnamed

import java.util.concurrent.CancellationException

/** A channel its consumer can cancel: pending and later elements are dropped. */
interface CancellableChannel {
    /** Cancels the channel, with [cause] (null: a plain cancellation). */
    fun cancel(cause: CancellationException?)
}
