package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancels a running mutation that a newer one replaced. [kind] tells the cancelling site apart
 * (1: replaced by a newer mutation of a [MutationLock]). No stack trace is filled in: it is thrown
 * often and only used for cancellation.
 */
class MutationCancelledException(message: String, @JvmField val kind: Int) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
