package unnamed

import kotlinx.coroutines.CoroutineScope

/** A gesture handler whose events come from an event source. */
interface GestureController {
    val eventSource: EventsHolder

    /** Handles one event of eventSource; scope is the scope collecting them, for work it starts. */
    fun onEvent(event: Any?, scope: CoroutineScope)
}
