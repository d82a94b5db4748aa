package unnamed

/** Conversions between the app's input and event types. */
object Converters {
    /** The event an event sink receives for input: the input itself, which is its own event. */
    @JvmStatic
    fun toEvent(input: InputEvent): Any? = input
}
