package unnamed

/** A signing session event: the session started (see SignerEventHandler). */
interface StartedEvent
