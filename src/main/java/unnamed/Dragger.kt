package unnamed

import kotlin.coroutines.Continuation

/** What a draggable node drags: runs one drag at a time with its drag scope. */
interface Dragger {
    /**
     * Runs [action] (invoked with this dragger's DragScopeHandle and a continuation) as the one
     * running drag; returns Unit, or COROUTINE_SUSPENDED and resumes [continuation] when it is done.
     */
    fun drag(action: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any?
}
