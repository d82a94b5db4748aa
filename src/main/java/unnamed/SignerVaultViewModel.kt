package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.tordario.wallet.data.local.entity.SavedSignerEntity

/**
 * View model for setting up a multisig wallet: signer slots, signature
 * threshold, wallet name, and saving signers to the Signer Vault.
 */
class SignerVaultViewModel(
    @JvmField val repository: WalletRepository,
    @JvmField val network: NodeConfig,
    @JvmField val store: SavedSignerDao,
    private val navigator: SessionHolder,
    savedStateHandle: StateValue
) : CloseableViewModel() {

    var busy = false

    private val _uiState = MutableStateFlow(SignerVaultState(
        requiredSigs = 2,
        signerCount = 3,
        signers = emptyList(),
        walletName = "",
        step = 1,
        false,
        null,
        null,
        null,
        pickerOpen = false,
        pickerIndex = -1,
        false,
        null,
        emptyList()
    ))
    val uiState: StateFlow<SignerVaultState> = _uiState.asStateFlow()
    /** The same state, for the screen's lambdas (Java) that update it. */
    @JvmField val state: MutableStateFlow<SignerVaultState> = _uiState
    /**
     * A blank signerId is treated the same as a missing one.
     */
    val signerId = (savedStateHandle.get("signerId") as String?)
        ?.takeIf { !it.isBlank() }
    /**
     * A missing preset becomes "", so the comparison in init fails and the name stays empty.
     */
    private val preset = savedStateHandle.get("preset") as String? ?: ""

    init {
        _uiState.update {
            it.copy(
                walletName = if (preset == "secure_vault") "Secure Vault" else it.walletName
            )
        }
        initSigners()
        startLoad()
    }

    /**
     * Looks up a signer's creation timestamp from the vault DB,
     * falling back to `null` if not found.
     */
    suspend fun getSignerCreatedAt(signerId: String): Long? {
        // The lookup only covers the current network, so a signer saved on the other network is
        // never matched.
        val coin = if (network.isTestnet()) "testnet" else "mainnet"
        val vaultSigners = store.listByNetwork(coin)
        val match = vaultSigners.find { it.id == signerId }
        return match?.createdAtEpochMs
    }

    /** Resets the slot picker state. */
    fun clearError() {
        _uiState.update { it.copy(pickerOpen = false, pickerIndex = -1) }
    }

    private fun initSigners() {
        val count = _uiState.value.signerCount
        val isTestnet = network.isTestnet()
        val dummyKey = SignerHelpers.networkDefault(isTestnet)

        // The slot names "Signer 1".."Signer N" are the defaults that setSignerSource recognises
        // and replaces.
        val newSigners = (1..count).map { i ->
            SignerEntry("Signer $i", dummyKey)
        }
        _uiState.update { it.copy(signers = newSigners) }
    }

    fun startLoad() {
        ModifierFactory.scopeOf(this).launch {
            brainActorLoop()
        }
    }

    /**
     * Advances to the next step (max 3) and clears the error and warning.
     */
    fun incrementSignerCount() {
        _uiState.update { s ->
            val next = s.step + 1
            // The step is clamped at 3. Error and warning are cleared so messages from the
            // previous step don't carry over.
            s.copy(step = if (next <= 3) next else 3, error = null, warning = null)
        }
    }

    /** Goes back one step (min 1) and clears the error and warning. */
    fun decrementSignerCount() {
        _uiState.update { s ->
            val next = s.step - 1
            s.copy(step = if (next >= 1) next else 1, error = null, warning = null)
        }
    }

    /**
     * Persists [signer] into the saved signer vault store.
     *
     * Returns the [SavedSignerEntity] that was stored; throws if the signer
     * cannot be saved.
     */
    suspend fun saveSigner(
        signer: SignerEntry,
        networkName: String
    ): SavedSignerEntity {
        // Phone signers are rejected before any key parsing.
        if (signer.phoneSigner) {
            error("Phone signers are wallet-specific right now and cannot be reused from Signer Vault")
        }
        val testnet = network.isTestnet()
        val signerInfo = SignerHelpers.parseKey(signer.xpub, signer.fingerprint, signer.path)
            ?: error("Signer public key is empty")
        SignerHelpers.validateKey(signerInfo.key, testnet)?.let { validationError ->
            throw IllegalArgumentException(validationError)
        }
        val fingerprint = signerInfo.fingerprint ?: error("Signer master fingerprint is missing")
        val accountPath = signerInfo.path ?: error("Signer derivation path is missing")
        val xfpRef = SignerHelpers.buildId(fingerprint, accountPath, signerInfo.kind)
        val now = System.currentTimeMillis()
        // The name is trimmed, a blank one falls back to "Signer <fingerprint>", and the result is
        // capped at 64 characters.
        val label = signer.name.trim().let { nickname ->
            if (nickname.isBlank()) "Signer $fingerprint" else nickname
        }.take(64)
        val entity = SavedSignerEntity(
            xfpRef,
            label,
            signerInfo.key,
            fingerprint,
            accountPath,
            if (testnet) "testnet" else "mainnet",
            "MULTISIG_NATIVE_SEGWIT",
            signer.type,
            networkName,
            signer.type == "TAPSIGNER",
            now,
            now
        ).let { e ->
            // Keep the creation time of an already saved signer.
            val existing = getSignerCreatedAt(e.id)
            e.copy(createdAtEpochMs = existing ?: e.createdAtEpochMs)
        }
        store.insert(entity)
        return entity
    }

    /**
     * Stores [error] in the UI state for later display.
     * Pass `null` to clear.
     */
    fun setError(error: String?) {
        _uiState.update { it.copy(error = error) }
    }

    /**
     * Sets the source of the signer at [index] and clears its phone signer data.
     *
     * If the signer name is blank or still the default (e.g. "Signer 1"),
     * it is replaced with the source's display name.
     */
    fun setSignerSource(index: Int, source: DeviceInfo?) {
        _uiState.update { state ->
            val updated = state.signers.toMutableList()
            // An out-of-range index leaves the list unchanged, but the state is still rewritten.
            if (index in updated.indices) {
                val old = updated[index]
                // A slot the user renamed keeps its name. A null source clears the type but keeps
                // the name.
                val defaultName = "Signer ${index + 1}"
                updated[index] = old.copy(
                    name = if (source != null && (old.name.isBlank() || old.name == defaultName)) source.displayName else old.name,
                    type = source?.name,
                    phoneSigner = false,
                    seedWords = emptyList(),
                    encryptedSeed = null,
                    backedUp = false
                )
            }
            state.copy(signers = updated)
        }
    }

    /**
     * Updates the signer at [index] with an optional display name and an
     * optional typed key. A typed key replaces the slot's key data and clears
     * its phone signer data.
     */
    fun updateSigner(index: Int, displayName: String?, typedXpub: String?) {
        _uiState.update { state ->
            val updated = state.signers.toMutableList()
            if (index in updated.indices) {
                val old = updated[index]
                val isManual = typedXpub != null
                // A typed key is parsed with the slot's existing path.
                val info = if (isManual) SignerHelpers.parseKey(typedXpub!!, path = old.path) else null

                updated[index] = SignerEntry.create(
                    name = displayName ?: old.name,
                    xpub = info?.key ?: if (isManual) SignerHelpers.formatKey(typedXpub!!, "MULTISIG_NATIVE_SEGWIT") else old.xpub,
                    fingerprint = info?.fingerprint ?: if (isManual) "" else old.fingerprint,
                    path = info?.path ?: old.path,
                    type = if (isManual) old.type?.takeIf { it != "CLENCH_PHONE_SIGNER" } else old.type,
                    phoneSigner = if (isManual) false else old.phoneSigner,
                    seedWords = if (isManual) emptyList() else old.seedWords,
                    encryptedSeed = if (isManual) null else old.encryptedSeed,
                    backedUp = if (isManual) false else old.backedUp,
                    note = null
                )
            }
            state.copy(signers = updated)
        }
    }

    /**
     * Validates wallet config before continuing.
     * Returns `true` on success, `false` if validation fails (sets the error).
     */
    fun validate(): Boolean {
        // All checks read this snapshot, taken before the warning is cleared.
        val state = _uiState.value
        // The warning is cleared on every call, so one is only set again after step 2 passes.
        _uiState.update { it.copy(warning = null) }

        if (state.step == 3) {
            if (state.walletName.isBlank()) {
                _uiState.update { it.copy(error = "Wallet name is required") }
                return false
            }
            return true
        }
        // Only steps 2 and 3 are checked. Any other step passes.
        if (state.step != 2) return true

        val phoneSignerCount = state.signers.count { it.phoneSigner }
        // With requiredSigs 2 at most one phone signer is allowed; with 3, at most two.
        if (phoneSignerCount >= state.requiredSigs) {
            _uiState.update {
                it.copy(error = "Phone signers must be fewer than the required signature threshold. Lower the number of phone signers or increase the threshold.")
            }
            return false
        }

        // Only the first phone signer that is not backed up is reported, using a 1-based index.
        state.signers.withIndex().firstOrNull { it.value.phoneSigner && !it.value.backedUp }?.let {
            _uiState.update { s ->
                s.copy(error = "Signer ${it.index + 1}: back up the phone signer seed phrase before continuing")
            }
            return false
        }

        // Validation stops at the first failing signer. Later signers are not checked.
        state.signers.forEachIndexed { index, signer ->
            val xpubPart = extractXpub(signer)
            if (xpubPart.isBlank()) {
                _uiState.update { it.copy(error = "Signer ${index + 1}: extended public key is required") }
                return false
            }
            SignerHelpers.validateKey(xpubPart, network.isTestnet())?.let { error ->
                _uiState.update { it.copy(error = "Signer ${index + 1}: $error") }
                return false
            }
        }

        val fingerprints = state.signers.map { signer ->
            val xpubPart = extractXpub(signer)
            val trimmed = xpubPart.trim()
            val cleaned = if (trimmed.startsWith("[")) {
                val endBracket = trimmed.indexOf(']')
                // Without a closing bracket the whole trimmed key is kept.
                if (endBracket >= 0) trimmed.substring(endBracket + 1) else trimmed
            } else {
                trimmed
            }
            cleaned.removeSuffix("/0/*").removeSuffix("/1/*")
        }
        // The same key under a different origin or branch suffix still counts as a duplicate.
        if (fingerprints.distinct().size != fingerprints.size) {
            _uiState.update {
                it.copy(error = "Duplicate cosigner key detected. Each signer must be unique.")
            }
            return false
        }

        // Warnings are set only after every check passes, so the result stays true.
        if (phoneSignerCount >= 2) {
            _uiState.update { it.copy(warning = "$phoneSignerCount phone signers will be encrypted on this phone. Because that is more than one signer, keep the wallet threshold higher than the phone signer count and back up each seed separately.") }
        } else if (phoneSignerCount == 1) {
            _uiState.update { it.copy(warning = "One phone signer will be encrypted on this phone. Keep at least one other signer off this device before funding.") }
        }
        return true
    }

    companion object {
        /**
         * Returns the parsed key for a signer slot, or its trimmed raw key
         * when it cannot be parsed.
         */
        fun extractXpub(signer: SignerEntry): String {
            val derived = SignerHelpers.parseKey(
                xpub = signer.xpub,
                fingerprint = signer.fingerprint,
                path = signer.path
            )
            // Keys that cannot be parsed are compared and validated as their trimmed raw text.
            return derived?.key ?: signer.xpub.trim()
        }
    }
}
