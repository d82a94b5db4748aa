package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block launched once per value of a conflated stream; [variant] selects the body.
 * Variant 1 applies [value] to [target] with the two states and ends when the update has.
 */
class LaunchedUpdate(
    @JvmField val value: Any?,
    @JvmField val target: UpdateTarget,
    @JvmField val first: StateHolder,
    @JvmField val second: StateHolder,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /** 0 before the update started, 1 while it is suspended. */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        LaunchedUpdate(this.value, target, first, second, completion, variant)

    /** Runs a fresh copy bound to [completion]; the scope argument is not used by the body. */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as CoroutineContinuation) as LaunchedUpdate).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        if (variant != 1) {
            throw UnsupportedOperationException("LaunchedUpdate variant $variant is not written yet")
        }
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                label = 1
                val outcome = target.update(value, first, second, this)
                if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitValue.INSTANCE
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
