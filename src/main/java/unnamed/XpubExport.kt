package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * View model of the extended-key (xpub) screen of one wallet: the repository it reads the wallet
 * from and the screen state, updated by compare-and-set (ContinuationTask kind 6 fills it).
 */
class XpubModel(@JvmField val repository: WalletRepository) : CloseableViewModel() {
    @JvmField
    val state: StateCell = StateCell(XpubState())
}

/**
 * State of the extended-key screen: the wallet's flags, its exported key and the key's prefix
 * ("xpub", "zpub", ...), the secret material shown after reveal, and the load status.
 */
data class XpubState(
    val walletName: String? = null,
    val isTestnet: Boolean = false,
    val isKeyless: Boolean = false,
    val isImported: Boolean = false,
    val exportedKey: String? = null,
    val prefix: String? = null,
    val secretHex: String? = null,
    val mnemonic: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val isRevealed: Boolean = false,
    val notice: String? = null,
    val fingerprint: ByteArray? = null,
    val seed: ByteArray? = null,
) {
    companion object {
        /**
         * copy for the state machines: field i (1-based) is taken from self when bit i-1 of
         * keepMask is set, else from the argument.
         */
        @JvmStatic
        fun copy(
            self: XpubState, walletName: String?, isTestnet: Boolean, isKeyless: Boolean, isImported: Boolean,
            exportedKey: String?, prefix: String?, secretHex: String?, mnemonic: String?, isLoading: Boolean,
            error: String?, isRevealed: Boolean, notice: String?, fingerprint: ByteArray?, seed: ByteArray?,
            keepMask: Int
        ): XpubState {
            fun keep(bit: Int) = keepMask and (1 shl bit) != 0
            return XpubState(
                if (keep(0)) self.walletName else walletName,
                if (keep(1)) self.isTestnet else isTestnet,
                if (keep(2)) self.isKeyless else isKeyless,
                if (keep(3)) self.isImported else isImported,
                if (keep(4)) self.exportedKey else exportedKey,
                if (keep(5)) self.prefix else prefix,
                if (keep(6)) self.secretHex else secretHex,
                if (keep(7)) self.mnemonic else mnemonic,
                if (keep(8)) self.isLoading else isLoading,
                if (keep(9)) self.error else error,
                if (keep(10)) self.isRevealed else isRevealed,
                if (keep(11)) self.notice else notice,
                if (keep(12)) self.fingerprint else fingerprint,
                if (keep(13)) self.seed else seed,
            )
        }
    }
}

/**
 * A stored wallet as the extended-key screen needs it: its flags, the hex of its BIP-39 seed and
 * its seed words (both null for a watch-only or passphrase wallet, whose seed is not stored), and
 * its master fingerprint (null when unknown).
 */
class WalletInfo(
    @JvmField val walletId: String,
    @JvmField val isWatchOnly: Boolean,
    @JvmField val isTestnet: Boolean,
    @JvmField val isImported: Boolean,
    @JvmField val secretHex: String?,
    @JvmField val mnemonic: String?,
    @JvmField val fingerprint: ByteArray?,
    @JvmField val descriptor: String,
)

/**
 * Loads wallet walletId as a [WalletInfo] for a state machine: returns it, null when no such
 * wallet is stored, or COROUTINE_SUSPENDED and later resumes continuation with it.
 */
fun WalletRepository.loadWallet(walletId: String?, continuation: Continuation<*>): Any? {
    val repository = this
    val block: suspend () -> WalletInfo? = { loadWalletInfo(repository, walletId) }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<WalletInfo?>)
}

/** The stored wallet walletId as a [WalletInfo], or null when there is none. */
suspend fun loadWalletInfo(repository: WalletRepository, walletId: String?): WalletInfo? {
    if (walletId == null) {
        return null
    }
    val entity = repository.walletDao.getWalletByName(walletId) ?: return null
    val words = if (entity.isWatchOnly || entity.hasPassphrase) null else repository.keyStore.getMnemonic(walletId)
    val seedHex = words?.let { TapProtocol.toHex(bip39Seed(it)) }
    return WalletInfo(
        walletId = entity.id,
        isWatchOnly = entity.isWatchOnly,
        isTestnet = entity.network == "testnet",
        isImported = entity.importedViaDevice != null,
        secretHex = seedHex,
        mnemonic = words,
        fingerprint = entity.masterFingerprint?.let { ArrowIconCache.tryDecodeHex(it) },
        descriptor = entity.descriptor,
    )
}

/** The BIP-39 seed of the words (no passphrase): PBKDF2-HMAC-SHA512, salt "mnemonic", 2048 rounds. */
private fun bip39Seed(words: String): ByteArray {
    val spec = PBEKeySpec(words.trim().toCharArray(), "mnemonic".toByteArray(Charsets.UTF_8), 2048, 512)
    try {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).encoded
    } finally {
        spec.clearPassword()
    }
}

/**
 * Blocking-free repository work run by Coroutines.withContext from the state machines, chosen by
 * kind. Kind 0: the extended public key (xpub/tpub...) of wallet walletId, read from its stored
 * descriptor; fails when the wallet or its key is missing.
 */
class ExportKeyBlock(
    private val kind: Int,
    private val store: WalletRepository,
    completion: Continuation<*>?,
    private val walletId: String?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = {
            when (kind) {
                0 -> exportedKey()
                else -> throw IllegalStateException("ExportKeyBlock kind $kind")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun exportedKey(): String {
        // Only the stored descriptor is needed: no keystore read or seed derivation.
        val entity = walletId?.let { store.walletDao.getWalletByName(it) } ?: throw IllegalStateException("Wallet not found")
        return EXTENDED_KEY.find(entity.descriptor)?.value
            ?: throw IllegalStateException("The wallet's descriptor has no extended key")
    }

    private companion object {
        /** A base58 extended public key of any version prefix. */
        val EXTENDED_KEY = Regex("[xtyzuvYZUV]pub[1-9A-HJ-NP-Za-km-z]{100,112}")
    }
}

/** A suspend handler of three arguments called from a state machine with its continuation. */
fun interface QuadCallable {
    /** Runs the handler; returns its result or COROUTINE_SUSPENDED. */
    fun call(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>): Any?
}

/** A node that runs drag gestures: the handlers of its drag events receive [dragScope]. */
open class DragGestureNode(@JvmField var dragScope: Any?)
