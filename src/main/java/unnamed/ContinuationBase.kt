package unnamed

import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of every compiled suspend state machine (suspend lambdas and the continuations of suspend
 * functions). It is a kotlin.coroutines.Continuation, so kotlinx.coroutines suspends and resumes it
 * directly, and the COROUTINE_SUSPENDED marker the machines compare with is kotlin's own. Results
 * travel through invokeSuspend in their raw form: the value itself or a kotlin Result failure.
 */
abstract class ContinuationBase(
    /** The continuation to resume with this machine's result; null only for templates. */
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.Continuation<Any?>, Serializable {

    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        resumeRaw(if (failure != null) ResultKt.failureOf(failure) else result.getOrNull())
    }

    /**
     * Resumes with a raw result. A resume that must come back on the context's dispatcher is
     * dispatched there first.
     */
    fun resumeRaw(result: Any?) {
        if (!dispatchResume(result)) {
            resumeDirect(result)
        }
    }

    /** Hands the resume to the context's dispatcher when needed; false means run it here. */
    protected open fun dispatchResume(result: Any?): Boolean = false

    /**
     * Runs the state machine on this thread: while a step finishes without suspending, its result
     * (or thrown failure) goes to the completion; completions that are state machines too are
     * stepped in this loop instead of recursively.
     */
    fun resumeDirect(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion
                ?: throw IllegalStateException("Trying to resume continuation without completion")
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (exception: Throwable) {
                ResultKt.failureOf(exception)
            }
            current.releaseIntercepted()
            if (completion is ContinuationBase) {
                current = completion
                param = outcome
            } else {
                val failure = ResultKt.exceptionOf(outcome)
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    /**
     * One step of the state machine: runs from the current label until it finishes (returns its
     * value) or suspends (returns COROUTINE_SUSPENDED).
     */
    abstract fun invokeSuspend(result: Any?): Any?

    /** Releases what intercepted() took from the context; nothing here. */
    open fun releaseIntercepted() {
    }

    /** A fresh copy of a parameterless suspend lambda bound to the completion. */
    open fun create(completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    /** A fresh copy of a suspend lambda bound to its argument and the completion. */
    open fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun toString(): String = "Continuation at " + javaClass.name
}
