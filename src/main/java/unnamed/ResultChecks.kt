package unnamed

/** The result checks of the merged state machines: the same helpers as [ResultUtils]. */
typealias ResultChecks = ResultUtils
