package unnamed

import kotlin.Unit
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Tracks in-use leases on the wallet cache. A lease is valid only for the generation it was issued
 * in and while its id is still active.
 */
class WalletCacheLeases {
    val lock = Any()
    var state = WalletCacheState.OPEN
    /**
     * Bumped by reopen, so leases issued before a reopen fail checkLease and releaseLease.
     */
    var leaseGeneration = 0L
    var leaseCounter = 0L
    val activeLeases = linkedSetOf<Long>()
    /**
     * Completed whenever no leases are outstanding during draining or failure. It starts
     * completed.
     */
    var drainChannel = newDrainChannel(complete = true)
    /**
     * Identity-based, so distinct objects that are equal are quarantined separately.
     */
    val quarantinedObjects = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    var idleListener: (() -> Unit)? = null

    private fun newDrainChannel(complete: Boolean): CompletableDeferred<Unit> = CompletableDeferred<Unit>().also {
        if (complete) {
            it.complete(Unit)
        }
    }

    /**
     * Only OPEN hands out leases. FAILED_RESTART_REQUIRED and any other state throw.
     */
    fun acquireLease(): ImportCallback = synchronized(
        lock
    ) {
        when (state) {
            WalletCacheState.OPEN -> {
                ImportCallback(leaseGeneration, ++leaseCounter).also {
                    activeLeases.add(it.id)
                }
            }

            WalletCacheState.FAILED_RESTART_REQUIRED -> {
                throw WalletCleanupException()
            }

            else -> {
                throw WalletBusyException("Wallet cache is being secured. Retry after returning to Brightfold.")
            }
        }
    }

    fun checkLease(lease: ImportCallback) {
        synchronized(lock) {
            check(lease.generation == leaseGeneration && lease.id in activeLeases) {
                "Sensitive wallet operation is no longer active"
            }
        }
    }

    fun closeAll(objects: Collection<KeyValuePair>): Boolean {
        val previouslyQuarantined = mutableListOf<KeyValuePair>()
        val closable = mutableListOf<KeyValuePair>()
        // Partitions under the lock but runs the close callbacks outside it.
        synchronized(lock) {
            objects.forEach { entry ->
                if (entry.a in quarantinedObjects) {
                    previouslyQuarantined += entry
                } else {
                    closable += entry
                }
            }
        }
        var newlyQuarantined = 0
        closable.forEach { entry ->
            try {
                // Any Throwable quarantines the object. Previously quarantined objects are not
                // retried, yet they still make the result false.
                entry.b()
            } catch (e: Throwable) {
                synchronized(lock) {
                    quarantinedObjects.add(entry.a)
                    newlyQuarantined++
                }
            }
        }
        if (previouslyQuarantined.isNotEmpty() || newlyQuarantined > 0) {
            failAndNotify()
            return false
        }
        return true
    }

    /** [closeAll] of (object, its close function) pairs, as Kotlin callers make them. */
    @JvmName("closeAllPairs")
    @Suppress("UNCHECKED_CAST")
    fun closeAll(objects: List<Pair<Any?, Function1<Nothing, Any?>>>): Boolean =
        closeAll(objects.mapNotNull { DescriptorKeyFactory.create(it.first, it.second as Function1<Any?, Any?>) })

    fun closeAllOrThrow(objects: List<KeyValuePair>) {
        if (!closeAll(objects)) {
            throw WalletCleanupException()
        }
    }

    fun failRestartRequired(lease: EvictionTicket) {
        val listener = synchronized(lock) {
            // Accepted only for the current generation and only after the cache has left OPEN.
            check(lease.packed == leaseGeneration && state != WalletCacheState.OPEN) {
                "Check failed."
            }
            state = WalletCacheState.FAILED_RESTART_REQUIRED
            if (activeLeases.isEmpty()) {
                drainChannel.complete(Unit)
            }
            idleListener
        }
        // Invoked outside the lock.
        listener?.invoke()
    }

    fun failAndNotify() {
        val listener = synchronized(lock) {
            // When leaving OPEN, creates a fresh drain channel that stays pending while leases
            // remain.
            if (state != WalletCacheState.FAILED_RESTART_REQUIRED && state == WalletCacheState.OPEN) {
                drainChannel = newDrainChannel(complete = activeLeases.isEmpty())
            }
            state = WalletCacheState.FAILED_RESTART_REQUIRED
            if (activeLeases.isEmpty()) {
                drainChannel.complete(Unit)
            }
            idleListener
        }
        listener?.invoke()
    }

    fun quarantine(value: Any?) {
        synchronized(lock) {
            quarantinedObjects.add(value)
        }
        failAndNotify()
    }

    fun releaseLease(lease: ImportCallback) {
        synchronized(lock) {
            // Removal happens inside the check, so a second release of the same lease fails.
            check(lease.generation == leaseGeneration && activeLeases.remove(lease.id)) {
                "Invalid sensitive wallet operation lease"
            }
            if (activeLeases.isEmpty() && (state == WalletCacheState.DRAINING || state == WalletCacheState.FAILED_RESTART_REQUIRED)) {
                drainChannel.complete(Unit)
            }
        }
    }

    fun reopen(lease: EvictionTicket) {
        synchronized(lock) {
            // Reopening requires SECURED with no leases. The generation bump invalidates every
            // earlier lease.
            check(lease.packed == leaseGeneration && state == WalletCacheState.SECURED) {
                "Check failed."
            }
            check(activeLeases.isEmpty()) {
                "Check failed."
            }
            leaseGeneration++
            state = WalletCacheState.OPEN
            drainChannel = newDrainChannel(complete = true)
        }
    }

    /**
     * Starts securing the cache (the process lock's securing in the background): OPEN moves to
     * DRAINING, with a drain channel completed once no lease is in use, and no lease is handed out
     * any more. Returns the generation being secured (the id of its eviction [ticket]), or null
     * when the cache is not OPEN.
     */
    fun acquire(): Long? = synchronized(lock) {
        if (state != WalletCacheState.OPEN) {
            return null
        }
        state = WalletCacheState.DRAINING
        drainChannel = newDrainChannel(complete = activeLeases.isEmpty())
        leaseGeneration
    }

    /** Gives up a securing that did not start ([acquire] of generation): DRAINING goes back to OPEN. */
    fun release(generation: Long) {
        synchronized(lock) {
            if (generation == leaseGeneration && state == WalletCacheState.DRAINING) {
                state = WalletCacheState.OPEN
                drainChannel = newDrainChannel(complete = true)
            }
        }
    }

    /** The eviction ticket of the current generation: its id and the drain channel to wait on. */
    fun ticket(): EvictionTicket = synchronized(lock) { EvictionTicket(leaseGeneration, drainChannel) }

    /** An operation under a lease found the cache unsafe to go on with: a restart is required. */
    fun markFailedRestartRequiredFromOperation() {
        failAndNotify()
    }

    // Runs the block under a fresh lease and releases the lease afterwards, also on failure.
    suspend fun <T> withLease(block: suspend (ImportCallback) -> T): T {
        // Acquired outside the try, so a failed acquire is never released.
        val lease = acquireLease()
        try {
            return block(lease)
        } finally {
            releaseLease(lease)
        }
    }

    /**
     * [withLease] for a state machine: runs [block] (a suspend lambda of the lease, called with
     * the lease and a continuation) under a fresh lease. Returns its result, or COROUTINE_SUSPENDED
     * and resumes [continuation] with it later.
     */
    fun run(block: (Any?, Any?) -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            withLease { lease ->
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(lease, c) }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Closes every entry of [entries] (null entries, objects never made, are skipped) as
     * [closeAll] does: an entry whose close throws is quarantined and the cache then needs a
     * restart. True when all were closed and none was quarantined before.
     */
    fun tryReleaseAll(entries: List<KeyValuePair?>): Boolean = closeAll(entries.filterNotNull())

    /**
     * [tryReleaseAll] where the caller goes on (or rethrows its own failure) either way: what
     * failed to close is quarantined, and the cache needs a restart.
     */
    fun releaseAll(entries: List<KeyValuePair?>) {
        tryReleaseAll(entries)
    }
}
