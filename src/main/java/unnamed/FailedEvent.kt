package unnamed

/** A signing session event: the session failed (see SignerEventHandler). */
interface FailedEvent
