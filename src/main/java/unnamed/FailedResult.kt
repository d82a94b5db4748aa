package unnamed

/**
 * What a non-suspending receive gives instead of a value when none could be taken: nothing was
 * waiting ([cause] null) or the channel was closed ([cause] is the close cause, if any).
 */
class FailedResult(@JvmField val cause: Throwable?) {
    override fun toString(): String = "Failed($cause)"
}
