package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Lets one mutation run at a time: a new mutation becomes [currentMutator] (cancelling the one it
 * replaces) and then runs its block while holding [mutex], so it starts only after the cancelled
 * one has let go.
 */
class MutationLock {
    /** The mutation that owns the lock now, or null. */
    @JvmField
    val currentMutator: AtomicReference<MutationEntry?> = AtomicReference(null)

    /** Held while a mutation's block runs. */
    @JvmField
    val mutex: AsyncLock = AsyncLock()
}
