package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelrador.Bip39Exception

/**
 * The import form's state: the wallet's name (label), the text to import (a seed phrase, a
 * descriptor or an extended key), the optional BIP-39 passphrase, what the text was read as, a
 * notice about it, whether an import runs, the last import's error, and the hardware wallet chosen
 * (DeviceInfo's name, "" for none): a watch-only import records it as the wallet's device.
 */
data class ImportState(
    @JvmField val label: String = "",
    @JvmField val descriptor: String = "",
    @JvmField val passphrase: String = "",
    @JvmField val kind: WalletKind = WalletKind.NONE,
    @JvmField val warning: String = "",
    @JvmField val busy: Boolean = false,
    @JvmField val errorText: String? = null,
    @JvmField val device: String = "",
)

/**
 * View model of the import screen (ImportWalletScreen): the form's state, and the import of what
 * it holds. A seed phrase goes through the seed import (WalletCoroutine kind 1, BIP-84), a
 * descriptor with private keys through importWalletFromDescriptor, an extended public key or a
 * public descriptor through the watch-only import (WalletImportCoroutine2); each under a lease of
 * the repository's cache. The new wallet's id goes to the callback start was given.
 */
class NfcSessionController(@JvmField val repository: WalletRepository) : CloseableViewModel() {
    @JvmField
    val state: MutableStateFlow<ImportState> = MutableStateFlow(ImportState())

    /** The wallet's name. */
    fun setLabel(label: String) = state.update { it.copy(label = label) }

    /** The BIP-39 passphrase of a seed phrase (blank: none). */
    fun setPassphrase(passphrase: String) = state.update { it.copy(passphrase = passphrase) }

    /** The hardware wallet the form imports from (its DeviceInfo name). */
    fun setDevice(device: String) = state.update { it.copy(device = device) }

    /** The text to import, and what it is read as. */
    fun update(text: String) {
        val kind = kindOf(text)
        state.update { it.copy(descriptor = text, kind = kind, warning = noticeOf(kind), errorText = null) }
    }

    /** Empties the form (a new import). */
    fun reset() = state.update { ImportState() }

    /**
     * Imports what the form holds under its label, unless an import runs: onImported gets the new
     * wallet's id; a failure shows as the form's error.
     */
    fun start(onImported: ActionCallback) {
        val form = state.value
        if (form.busy) return
        state.update { it.copy(busy = true, errorText = null) }
        ModifierFactory.scopeOf(this).launch {
            try {
                val wallet = importWallet(form)
                state.update { ImportState() }
                onImported.invoke(wallet.id)
            } catch (e: Exception) {
                state.update { it.copy(busy = false, errorText = messageOf(e)) }
            }
        }
    }

    private suspend fun importWallet(form: ImportState): WalletData {
        val name = form.label.trim()
        val text = form.descriptor.trim()
        val leases = repository.cacheLeases
        return when (form.kind) {
            WalletKind.SEED_PHRASE -> {
                val words = ArrayList(text.lowercase().split(Regex("\\s+")))
                // A blank passphrase is none: the seed import stores the keys then.
                val block = WalletCoroutine(repository, words, form.passphrase, name, DescriptorFactoryHolder.BIP84, null, 1)
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> leases.run(block, c) } as WalletData
            }
            WalletKind.PRIVATE_DESCRIPTOR -> withContext(Dispatchers.IO) {
                leases.withLease { lease -> repository.importWalletFromDescriptor(text, lease, name) }
            }
            WalletKind.DESCRIPTOR, WalletKind.XPUB_WATCH_ONLY -> withContext(Dispatchers.IO) {
                leases.withLease { lease -> WalletImportCoroutine2(repository, name, text, form.device, lease)() }
            } ?: throw IllegalArgumentException("Invalid descriptor or extended public key. Please check the format and try again.")
            WalletKind.NONE -> throw IllegalArgumentException(
                "Enter a 12 or 24 word seed phrase, a descriptor or an extended public key")
        }
    }

    companion object {
        private val EXTENDED_PUBLIC_KEY = Regex("[xyztuvYZUV]pub[1-9A-HJ-NP-Za-km-z]{100,}")

        /** What an import's text holds. */
        @JvmStatic
        fun kindOf(text: String): WalletKind {
            val trimmed = text.trim()
            val words = trimmed.split(Regex("\\s+"))
            return when {
                trimmed.isEmpty() -> WalletKind.NONE
                WalletRepository.isPrivateDescriptor(trimmed) -> WalletKind.PRIVATE_DESCRIPTOR
                trimmed.contains('(') -> WalletKind.DESCRIPTOR
                EXTENDED_PUBLIC_KEY.containsMatchIn(trimmed) -> WalletKind.XPUB_WATCH_ONLY
                words.size in setOf(12, 15, 18, 21, 24) && words.all { w -> w.all { it.isLetter() } } -> WalletKind.SEED_PHRASE
                else -> WalletKind.NONE
            }
        }

        /** The notice shown under the form for what it holds ("" for none). */
        private fun noticeOf(kind: WalletKind): String = when (kind) {
            WalletKind.DESCRIPTOR, WalletKind.XPUB_WATCH_ONLY ->
                "Watch-only: this wallet shows its balance and addresses, but can't sign."
            WalletKind.PRIVATE_DESCRIPTOR -> "This descriptor holds private keys: they will be kept on this device."
            else -> ""
        }

        /** The message a failed import shows. */
        private fun messageOf(e: Exception): String = when (e) {
            is Bip39Exception -> "Invalid seed phrase. Check the words and their order, then try again."
            else -> e.message?.takeIf { it.isNotBlank() } ?: "Could not import the wallet"
        }
    }
}
