package unnamed

/** A channel result for a send that failed or a channel closed with [cause]. */
class ClosedWithError(@JvmField val cause: Throwable?) {
    override fun toString(): String = "Closed($cause)"
}
