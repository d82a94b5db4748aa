package unnamed

/**
 * A function of two arguments called as call(first, second); for a suspend lambda of one
 * argument the second is the continuation. It is also a function of two arguments (invoke is
 * call), so it can be launched as a coroutine body or handed to kotlinx builders.
 */
interface BiCallable : Function2<Any?, Any?, Any?> {
    /** Applies the function to first and second. */
    fun call(first: Any?, second: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)
}
