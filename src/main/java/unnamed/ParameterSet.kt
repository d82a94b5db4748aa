package unnamed

/** Capture parameters (camera2 request keys to values) that later requests of a graph are built with. */
class ParameterSet {
    /** The parameters in force, in the order they were first set. */
    @JvmField
    val values: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /** Sets every entry of [parameters], replacing earlier values of the same keys. */
    @Synchronized
    fun merge(parameters: Map<*, *>) {
        for ((key, value) in parameters) {
            values[key] = value
        }
    }

    /** A copy of the parameters in force. */
    @Synchronized
    fun snapshot(): Map<Any?, Any?> = LinkedHashMap(values)
}
