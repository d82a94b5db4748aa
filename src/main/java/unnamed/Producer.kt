package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The receiver of a channel-flow producer block (ContinuationTask kind 5): values go out through send. */
typealias Producer = ProducerScope<Any?>
