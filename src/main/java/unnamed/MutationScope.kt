package unnamed

/** The receiver that the blocks run as mutations of a [MutatingState] operate on. */
interface MutationScope
