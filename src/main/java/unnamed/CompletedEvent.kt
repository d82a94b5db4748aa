package unnamed

/** A signing session event: the session completed (see SignerEventHandler). */
interface CompletedEvent
