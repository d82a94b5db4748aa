package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work of the wallet repository run as a suspend lambda (handed to WalletWorker.execute or a
 * dispatcher), chosen by kind. Kind 2 broadcasts a signed PSBT: it is combined with the PSBT that
 * was loaded for signing (which refuses a PSBT of another transaction), finalized, and its
 * transaction sent to the app's Electrum server; the result is the transaction id. guard is invoked
 * before any work and again right before sending; it throws when the session that asked for the
 * broadcast is no longer active.
 */
class RepositoryTask : suspend (CoroutineScope) -> Any? {
    private val kind: Int
    private var repository: WalletRepository? = null
    private var signedPsbt: String? = null
    private var unsignedPsbt: String? = null
    private var guard: (() -> Any?)? = null

    /** Kind 2: broadcast signedPsbt, signed from unsignedPsbt, while guard lets it. */
    constructor(
        repository: WalletRepository,
        signedPsbt: String,
        unsignedPsbt: String,
        guard: () -> Any?,
        completion: Continuation<*>?,
        kind: Int
    ) {
        this.kind = kind
        this.repository = repository
        this.signedPsbt = signedPsbt
        this.unsignedPsbt = unsignedPsbt
        this.guard = guard
    }

    private var walletId: String? = null
    private var format: ExportFormat? = null

    /** Kind 0: the export text of wallet walletId in format (see [ExportFormat]). */
    constructor(
        repository: WalletRepository?,
        walletId: String?,
        format: ExportFormat?,
        completion: Continuation<*>?,
        kind: Int
    ) {
        this.kind = kind
        this.repository = repository
        this.walletId = walletId
        this.format = format
    }

    override suspend fun invoke(p1: CoroutineScope): Any? = when (kind) {
        0 -> exportWallet(repository!!, walletId ?: throw IllegalArgumentException("No wallet to export"), format ?: ExportFormat.DESCRIPTOR)
        2 -> broadcastSigned()
        else -> throw IllegalStateException("RepositoryTask kind $kind")
    }

    private suspend fun broadcastSigned(): String {
        val repository = repository!!
        val guard = guard!!
        guard()
        val loaded = WalletRepository.parsePsbt(unsignedPsbt!!)
            ?: throw IllegalArgumentException("The PSBT loaded for signing is not valid")
        loaded.use {
            val signed = WalletRepository.parsePsbt(signedPsbt!!)
                ?: throw IllegalArgumentException("The signed PSBT is not valid")
            signed.use {
                val combined = WalletRepository.combineSameTransaction(loaded, signed, "The signed PSBT is not for the transaction being signed")
                combined.use { return repository.broadcastFinalized(combined, guard) }
            }
        }
    }
}
