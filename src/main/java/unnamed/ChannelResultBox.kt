package unnamed

/** The outcome of a channel operation: a value, or a [ClosedBase] when it failed
 * (a [ClosedReason], with its cause, when the channel closed). */
class ChannelResultBox(@JvmField val holder: Any?) {
    val isSuccess: Boolean get() = holder !is ClosedBase

    /** The failure cause, or null on success. */
    fun exceptionOrNull(): Throwable? = (holder as? ClosedReason)?.cause

    override fun toString(): String = if (isSuccess) "Value($holder)" else holder.toString()
}
