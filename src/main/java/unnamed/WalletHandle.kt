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
) {
    /** How far closing this wallet has come (the cache wipe closes each part once). */
    @JvmField
    val walletHelper = WalletCloseState(this)
}

/**
 * The close of one open wallet: which of its wallet and persister a close was started for and which
 * closed, so that a close that threw is not tried again and an unclosed wallet is kept to close.
 */
class WalletCloseState(@JvmField val holder: WalletHandle) {
    @JvmField var walletCloseStarted = false
    @JvmField var walletClosed = false
    @JvmField var persisterCloseStarted = false
    @JvmField var persisterClosed = false
}
