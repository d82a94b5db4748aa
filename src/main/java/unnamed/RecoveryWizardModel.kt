package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelrador.Bip39Exception
import org.pelrador.DescriptorSecretKey
import org.pelrador.KeychainKind
import org.pelrador.Mnemonic
import org.pelrador.Persister
import org.pelrador.Wallet

/** What the recovery scan found for one script type of the account: its first address and history. */
data class RecoveryFinding(
    @JvmField val scriptType: ScriptType,
    @JvmField val firstAddress: String,
    @JvmField val transactionCount: Int,
    @JvmField val balanceSat: Long,
)

/** The recovery wizard's state: the seed, passphrase and account typed, and the scan's findings. */
data class RecoveryWizardState(
    @JvmField val words: String = "",
    @JvmField val passphrase: String = "",
    @JvmField val account: String = "0",
    @JvmField val scanning: Boolean = false,
    @JvmField val findings: List<RecoveryFinding> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val restoring: Boolean = false,
)

/**
 * View model of the recovery wizard (recovery_wizard): a seed phrase (and passphrase) is scanned
 * on the Electrum server of the settings at one BIP account index, for each single-key script type
 * the first commit names (Legacy P2PKH, Nested SegWit, Native SegWit): the account's descriptors
 * (AppUtils.deriveDescriptors) in a wallet kept in memory, fully scanned (stop gap 20). A type that
 * has history can then be restored: account 0 through the seed import (WalletCoroutine 1, the
 * type's template), another account through its private descriptors (importWalletFromDescriptor).
 */
class RecoveryWizardModel(@JvmField val repository: WalletRepository) : CloseableViewModel() {
    @JvmField
    val state: MutableStateFlow<RecoveryWizardState> = MutableStateFlow(RecoveryWizardState())

    fun setWords(words: String) = state.update { it.copy(words = words, findings = emptyList(), error = null) }

    fun setPassphrase(passphrase: String) = state.update { it.copy(passphrase = passphrase, findings = emptyList(), error = null) }

    fun setAccount(account: String) = state.update { it.copy(account = account, findings = emptyList(), error = null) }

    /** Scans the seed's script types at the account; the findings (or the error) go to the state. */
    fun scan() {
        val form = state.value
        if (form.scanning || form.restoring) return
        state.update { it.copy(scanning = true, findings = emptyList(), error = null) }
        ModifierFactory.scopeOf(this).launch {
            try {
                val account = accountOf(form.account)
                val findings = withContext(Dispatchers.IO) {
                    repository.cacheLeases.withLease { _ -> SCRIPT_TYPES.map { type -> scanType(form, type, account) } }
                }
                state.update { it.copy(scanning = false, findings = findings) }
            } catch (e: Exception) {
                state.update { it.copy(scanning = false, error = messageOf(e)) }
            }
        }
    }

    /**
     * Makes the wallet of the finding's script type, named name; onRestored gets its id.
     */
    fun restore(finding: RecoveryFinding, name: String, onRestored: ActionFunction2<Any?, Any?>) {
        val form = state.value
        if (form.scanning || form.restoring) return
        state.update { it.copy(restoring = true, error = null) }
        ModifierFactory.scopeOf(this).launch {
            try {
                val account = accountOf(form.account)
                val wallet = if (account == 0) {
                    val words = ArrayList(wordsOf(form.words))
                    val template = DescriptorFactoryHolder.values()[finding.scriptType.ordinal]
                    val block = WalletCoroutine(repository, words, form.passphrase, name, template, null, 1)
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> repository.cacheLeases.run(block, c) } as WalletData
                } else {
                    withContext(Dispatchers.IO) {
                        repository.cacheLeases.withLease { lease ->
                            val secret = derive(form, finding.scriptType, account) { pair -> pair.external.toStringWithSecret() }
                            repository.importWalletFromDescriptor(secret, lease, name)
                        }
                    }
                }
                state.update { RecoveryWizardState() }
                onRestored.invoke(wallet.id)
            } catch (e: Exception) {
                state.update { it.copy(restoring = false, error = messageOf(e)) }
            }
        }
    }

    /** The findings of one script type: an in-memory wallet of its account, scanned on the server. */
    private fun scanType(form: RecoveryWizardState, type: ScriptType, account: Int): RecoveryFinding {
        val network = repository.network()
        val wallet = derive(form, type, account) { pair -> Wallet(pair.external, pair.change, network, Persister.newInMemory()) }
        try {
            repository.connect(repository.nodeConfig.server()).use { holder ->
                fullScan(checkNotNull(holder.client) { "Electrum client is not connected" }, wallet)
            }
            val balance = wallet.balance()
            val total = balance.confirmed.toSat().toLong() + balance.trustedPending.toSat().toLong() +
                balance.untrustedPending.toSat().toLong()
            val first = wallet.peekAddress(KeychainKind.EXTERNAL, 0u).address.toString()
            return RecoveryFinding(type, first, wallet.transactions().size, total)
        } finally {
            wallet.destroy()
        }
    }

    /** What use makes of the account's descriptors of the seed at type; the keys are freed after. */
    private fun <T> derive(form: RecoveryWizardState, type: ScriptType, account: Int, use: (DescriptorPair) -> T): T {
        val network = repository.network()
        val mnemonic = Mnemonic.fromString(wordsOf(form.words).joinToString(" "))
        try {
            val key = DescriptorSecretKey(NetworkMapper.toNetworkKind(network), mnemonic, form.passphrase)
            val pair = try {
                AppUtils.deriveDescriptors(key, network, type, account, repository.cacheLeases)
            } finally {
                key.destroy()
            }
            try {
                return use(pair)
            } finally {
                repository.closeDescriptors(pair)
            }
        } finally {
            mnemonic.destroy()
        }
    }

    companion object {
        /** The script types the wizard scans, as the first commit labels them (ComposeLabelContent 20 to 22). */
        @JvmField
        val SCRIPT_TYPES: List<ScriptType> = listOf(ScriptType.P2PKH, ScriptType.P2SH_P2WPKH, ScriptType.P2WPKH)

        private fun wordsOf(text: String): List<String> = text.trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }

        private fun accountOf(text: String): Int = text.trim().toIntOrNull()?.takeIf { it in 0..100 }
            ?: throw IllegalArgumentException("Enter a BIP account index from 0 to 100")

        private fun messageOf(e: Exception): String = when (e) {
            is Bip39Exception -> "Invalid seed phrase. Check the words and their order, then try again."
            else -> e.message?.takeIf { it.isNotBlank() } ?: "Recovery failed"
        }
    }
}
