package unnamed

/** The outcome of a channel operation: a value, or a [ClosedWithError] when it failed. */
class ChannelResultBox(@JvmField val holder: Any?) {
    val isSuccess: Boolean get() = holder !is ClosedWithError

    /** The failure cause, or null on success. */
    fun exceptionOrNull(): Throwable? = (holder as? ClosedWithError)?.cause

    override fun toString(): String = if (isSuccess) "Value($holder)" else holder.toString()
}
