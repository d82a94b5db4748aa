package unnamed

/** A countdown the UI shows once a second. */
interface CountdownTimer {
    /** What is left of the countdown now (0 when it has run out). */
    fun remaining(): Long
}
