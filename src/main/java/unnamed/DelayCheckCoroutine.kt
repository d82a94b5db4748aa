/*
 * Suspends for three seconds, and tests whether a count is positive.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun DelayCheckCoroutine(){
    delay(3000L)
}
fun DelayCheckCountCoroutine(count :Int):Boolean{
    return count > 0
}
