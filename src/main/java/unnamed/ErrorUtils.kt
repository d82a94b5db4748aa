package unnamed

/** Errors, the throw helpers, under the name the suspend blocks' resume checks call them by. */
typealias ErrorUtils = Errors
