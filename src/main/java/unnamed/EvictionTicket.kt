package unnamed

/**
 * The ticket of one eviction of the wallet cache: id is the lease generation it was issued for
 * (the gate's current ticket while it is valid), drainSignal the gate's drain signal (a
 * CompletableDeferred completed once no lease is in use any more) to wait on before evicting.
 */
class EvictionTicket(
    @JvmField val id: Long,
    @JvmField val drainSignal: Any?,
)
