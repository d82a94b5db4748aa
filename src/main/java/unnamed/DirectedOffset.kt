package unnamed

/** An offset (two floats packed in a Long, x high, y low) with the direction it applies in. */
interface DirectedOffset {
    /** True when the offset applies reversed (negated). */
    val reversed: Boolean

    val offset: Long
}
