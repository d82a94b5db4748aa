package unnamed

/** Told of every value a ForwardingCollector (kind 0) takes from a tracker's flow. */
interface TrackTarget {
    /** Records [value], just read from [tracker], before it is forwarded. */
    fun update(tracker: Tracker?, value: Any?)
}
