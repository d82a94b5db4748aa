package unnamed

import kotlinx.coroutines.flow.Flow

/** Something that publishes a stream of events. */
interface EventsHolder {
    val events: Flow<Any?>
}
