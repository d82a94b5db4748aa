package unnamed

/*
 * Names the compiled suspend code of this package uses for kotlin's own coroutine types, so a
 * continuation handed between the app's state machines and kotlinx.coroutines is one object.
 */

/** kotlin.coroutines.Continuation, as the app's state machines see it. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** kotlin.coroutines.Continuation, as the app's state machines see it. */
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

/** A suspend lambda of one receiver as it is invoked: (receiver, continuation). */
typealias ScopeBlock = Function2<Any?, Any?, Any?>

/** kotlin.coroutines.Continuation, as the frame of a suspend block (a SuspendLambda) sees it. */
typealias CoroutineFrame = kotlin.coroutines.Continuation<Any?>
