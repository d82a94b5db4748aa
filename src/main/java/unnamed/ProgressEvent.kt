package unnamed

/** A signing session event: the session made progress (see SignerEventHandler). */
interface ProgressEvent
