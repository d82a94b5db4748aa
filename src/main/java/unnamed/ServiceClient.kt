package unnamed

/**
 * A modal bottom sheet's moves, as the first commit's sheet coroutines (ServiceCallCoroutine0 to 7)
 * call them: fetchA partially expands the sheet, fetchB hides it, fetchC shows it, fetchD expands it.
 */
interface ServiceClient {
    suspend fun fetchA()

    suspend fun fetchB()

    suspend fun fetchC()

    suspend fun fetchD()
}
