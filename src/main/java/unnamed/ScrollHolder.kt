package unnamed

import kotlin.coroutines.Continuation

/** Something that scrolls: it owns the scroll state that scroll blocks run against. */
interface ScrollHolder {
    val scrollState: ScrollTarget

    /** A scroll state that runs scroll blocks one at a time. */
    interface ScrollTarget {
        /**
         * Runs block (a suspend function of the scroll scope) with priority, cancelling a running
         * block of lower or equal priority; resumes continuation when it ends.
         */
        fun scroll(priority: InputPriority, block: BiCallable, continuation: Continuation<*>): Any?
    }
}
