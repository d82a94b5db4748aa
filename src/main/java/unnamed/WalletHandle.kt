package unnamed

import org.pelrador.Persister
import org.pelrador.Wallet

/**
 * An open wallet of the engine together with the persister it keeps its state in; persist the
 * wallet to that persister after changing it.
 */
class WalletHandle(
    @JvmField val wallet: Wallet,
    @JvmField val persister: Persister,
)
