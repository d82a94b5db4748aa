package unnamed

/**
 * A function of three arguments called as call(first, second, third); for a suspend lambda of two
 * arguments (a receiver scope and a value) the third is the continuation. It is also a kotlin
 * function of three arguments (invoke is call).
 */
interface TriCallable : Function3<Any?, Any?, Any?, Any?> {
    /** Applies the function to first, second and third. */
    fun call(first: Any?, second: Any?, third: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(p1, p2, p3)
}
