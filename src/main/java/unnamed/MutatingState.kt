package unnamed

/**
 * A state changed only through mutations run one at a time under [mutex], each on the receiver
 * [scope]; [inProgress] holds true while one runs.
 */
class MutatingState(@JvmField val scope: MutationScope?) {
    @JvmField
    val inProgress: MutableState = MutableState(false)

    @JvmField
    val mutex: MutatorLock = MutatorLock()
}
