package unnamed

/**
 * A state of a camera pipe's start as its session sends it (PipeStateCollector): starting, its
 * progress, then established or failed.
 */
sealed class PipeState

/** The pipe is starting. */
class PipeStarting : PipeState()

/** A step of the pipe's start. */
class PipeProgress : PipeState()

/** The pipe is established. */
class PipeEstablished : PipeState()

/** The pipe failed to start. */
class PipeFailed : PipeState()
