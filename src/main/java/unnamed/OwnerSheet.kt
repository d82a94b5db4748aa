package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import net.tordario.wallet.data.local.entity.SavedSignerEntity

/**
 * View model of the Signer Vault screen: the saved signers (SavedSignersLoader), their removal
 * (SignerDeleter) and the Add Signer form (WalletSetupScreen): pasted or scanned signer data,
 * label, fingerprint, derivation path and the chosen wallet type, in its WalletUiState.
 */
class OwnerSheet(override val dao: SavedSignerDao, network: NodeConfig) : CloseableViewModel(), SavedSignerRepository {
    @JvmField
    val uiState: MutableStateFlow<WalletUiState> = MutableStateFlow(
        WalletUiState(emptyList<SavedSignerEntity>(), false, false, network.isTestnet(), "", "", "", SignerHelpers.networkDefault(network.isTestnet()),
            "MULTISIG_NATIVE_SEGWIT", "", null, null))

    /** The same state, as the loader and the removal read it. */
    val state: MutableStateFlow<WalletUiState> get() = uiState
    val stateFlow: MutableStateFlow<WalletUiState> get() = uiState

    /** Where the signers are kept (this view model's DAO). */
    val repository: SavedSignerRepository get() = this

    /** Reads the saved signers again. */
    suspend fun loadSigners() = SavedSignersLoader(this).invoke()

    /** Reads the saved signers again, in the view model's scope. */
    fun startLoad() {
        ModifierFactory.scopeOf(this).launch { loadSigners() }
    }

    /** Removes the saved signer [signerId], then reads the list again. */
    fun delete(signerId: String) {
        ModifierFactory.scopeOf(this).launch { SignerDeleter(this@OwnerSheet, signerId, 1)() }
    }

    /**
     * Saves the form's signer through [saver] (the multisig setup's save, which checks the key and
     * keeps an existing entry's creation time: saving a saved key again under a new label renames
     * it), then reads the list again and empties the form.
     */
    fun save(saver: SignerVaultViewModel) {
        val form = uiState.value
        val signer = SignerEntry.create(form.label, form.publicKey, form.fingerprint, form.derivationPath, form.deviceType.ifBlank { null },
            false, emptyList(), null, false, null)
        ModifierFactory.scopeOf(this).launch {
            try {
                val saved = saver.saveSigner(signer, "signer_vault")
                clearForm()
                uiState.update { it.copy(message = "Saved " + saved.label + " to Signer Vault") }
                loadSigners()
            } catch (e: Throwable) {
                if (isCancellation(e)) throw e
                uiState.update { it.copy(error = describeError("saving the signer", e), message = null) }
            }
        }
    }

    /** Empties the form (the network's default path stays) and its message. */
    fun clearForm() {
        uiState.update {
            it.copy(label = "", publicKey = "", fingerprint = "", derivationPath = SignerHelpers.networkDefault(it.isTestnet), deviceType = "",
                error = null, message = null)
        }
    }

    /** Sets one field of the form: 0 label, 1 public key, 2 fingerprint, 3 derivation path. */
    fun edit(field: Int, value: String) {
        uiState.update {
            when (field) {
                0 -> it.copy(label = value)
                1 -> it.copy(publicKey = value)
                2 -> it.copy(fingerprint = value)
                else -> it.copy(derivationPath = value)
            }
        }
    }

    /**
     * Reads signer data: "[fingerprint/path]key" fills fingerprint, derivation path and public key;
     * anything else is taken as the public key alone. label and deviceType replace the current ones
     * when not null. Blank input only sets an error.
     */
    fun handleInput(input: String?, label: String?, deviceType: String?) {
        val text = input?.trim() ?: ""
        if (text.isEmpty()) {
            setError("Nothing to import")
            return
        }
        var fingerprint: String? = null
        var path: String? = null
        var key = text
        if (text.startsWith("[")) {
            val close = text.indexOf(']')
            if (close < 0) {
                setError("Key origin is not closed with ]")
                return
            }
            val origin = text.substring(1, close)
            key = text.substring(close + 1).trim()
            val slash = origin.indexOf('/')
            fingerprint = if (slash < 0) origin else origin.substring(0, slash)
            path = if (slash < 0) "" else "m/" + origin.substring(slash + 1).replace('h', '\'')
        }
        uiState.update {
            it.copy(label = label ?: it.label, publicKey = key, fingerprint = fingerprint ?: it.fingerprint, derivationPath = path ?: it.derivationPath,
                deviceType = deviceType ?: it.deviceType, error = null, message = null)
        }
    }

    /**
     * Chooses the wallet's script type (e.g. "SINGLE_SIG_NATIVE_SEGWIT"); label and deviceType
     * replace the current ones when not null. Clears any error.
     */
    fun selectWalletType(scriptType: String, label: String?, deviceType: String?) {
        uiState.update {
            it.copy(label = label ?: it.label, scriptType = scriptType, deviceType = deviceType ?: it.deviceType, error = null, message = null)
        }
    }

    private fun setError(message: String) {
        uiState.update { it.copy(error = message) }
    }
}

/** Removes the saved signer [id] (WalletTaskContinuation 19, in a database transaction). */
suspend fun SavedSignerRepository.deleteSigner(id: String) {
    val key = object : SignerKey {
        override val id = id
    }
    suspendCoroutineUninterceptedOrReturn<Any?> { WalletTaskContinuation(this, key, null, 19).call(null, it) }
}

/** A copy of the state with the given fields changed (isTestnet stays). */
fun WalletUiState.copy(
    savedSigners: List<*> = this.savedSigners,
    isLoading: Boolean = this.isLoading,
    isCreatingWallet: Boolean = this.isCreatingWallet,
    label: String = this.label,
    publicKey: String = this.publicKey,
    fingerprint: String = this.fingerprint,
    derivationPath: String = this.derivationPath,
    scriptType: String = this.scriptType,
    deviceType: String = this.deviceType,
    error: String? = this.error,
    message: String? = this.message,
): WalletUiState = WalletUiState(savedSigners, isLoading, isCreatingWallet, isTestnet, label, publicKey, fingerprint, derivationPath, scriptType,
    deviceType, error, message)

/** The names the Signer Vault's loader and removal use for its view model and its rows. */
typealias SavedSignersRepository = OwnerSheet
typealias SignerViewModel = OwnerSheet
typealias SavedSigner = SavedSignerEntity
