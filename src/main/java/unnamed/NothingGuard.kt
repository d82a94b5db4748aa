package unnamed

/** Guards a call that is declared never to return normally (kotlin's Nothing). */
object NothingGuard {
    /** Reached only when such a call returned after all: always throws. */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("A call declared never to return has returned")
}
