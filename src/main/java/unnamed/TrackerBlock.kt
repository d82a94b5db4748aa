package unnamed

/** Reads from a tracker; [kind] 2 returns the tracker's current value. */
class TrackerBlock(@JvmField val tracker: Tracker?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> tracker!!.current()
        else -> throw IllegalArgumentException("TrackerBlock kind $kind")
    }
}
