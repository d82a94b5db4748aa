package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The current value of a state flow, read the way the app's compiled state machines read it. */
fun <T> StateFlow<T>.getValue(): T = value
