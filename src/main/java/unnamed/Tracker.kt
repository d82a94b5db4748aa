package unnamed

/** Something whose current value can be read; TrackerBlock turns that read into a flow's value. */
interface Tracker {
    /** The value tracked now. */
    fun current(): Any?
}
