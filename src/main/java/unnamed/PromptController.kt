package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.tordario.wallet.data.local.entity.WalletEntity

/**
 * The send screen's view model: [SendViewModel] (the form, its review and the PSBT handed on for
 * signing) under the name the screen's first-commit pieces use for it (SendScreenActions,
 * AuthStateUpdater, FeeEstimateLambda, ...). It opens the form of a wallet, signs the reviewed
 * transaction with the wallet's keys on this phone ([confirm]) and reads the BTC price through
 * [fetcher].
 */
class PromptController(
    @JvmField val walletRepository: WalletRepository,
    settings: NodeConfig,
    signingState: SigningState,
    ioDispatcher: IoDispatcher,
    @JvmField val fetcher: TimeoutFetcher,
) : SendViewModel(walletRepository, settings, signingState, ioDispatcher) {
    /** The address book the screen's saved payees come from. */
    @JvmField
    val addressBookDao: AddressBookDao = walletRepository.addressBookDao

    /**
     * Starts the form of wallet [walletId] as the send route asks: the payee and label it names,
     * the coin to spend ("txid:vout") or the coins chosen on the coin list (joined with ","), and
     * child-pays-for-parent. Then the wallet's kind and spendable balance (from the device), its
     * saved payees, the server's fee estimates and, when the price is on, the BTC price are read.
     */
    fun open(walletId: String, address: String?, label: String?, utxo: String?, selectedUtxos: String?, cpfp: Boolean) {
        val coin = utxo?.takeIf { it.contains(':') }
        val chosen = selectedUtxos?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        uiState.update {
            it.copy(
                walletId = walletId,
                toAddress = address ?: it.toAddress,
                label = label ?: it.label,
                utxoTxid = coin?.substringBeforeLast(':'),
                utxoVout = coin?.substringAfterLast(':')?.toIntOrNull(),
                selectedUtxoOutpoints = chosen,
                sendMax = coin != null || it.sendMax,
                cpFpMode = cpfp,
                biometricForSendEnabled = networkSettings.isBiometricEnabled(),
            )
        }
        viewModelScope.launch {
            try {
                val entity = walletRepository.walletDao.getWalletByName(walletId) as WalletEntity?
                    ?: throw IllegalArgumentException("Wallet not found")
                val overview = loadOverview(walletRepository, walletId)
                uiState.update {
                    it.copy(
                        isWatchOnly = entity.isWatchOnly,
                        hasPhoneSigner = entity.isMultisig && !entity.isWatchOnly,
                        preferredHardwareWallet = entity.preferredHardwareWallet ?: entity.importedViaDevice,
                        availableBalanceSat = overview.confirmedSat + overview.pendingSat - overview.frozenSat,
                        frozenUtxoCount = overview.frozenUtxoCount,
                        frozenAmountSat = overview.frozenSat,
                    )
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                setError(e.message ?: "Wallet could not be opened")
            }
            LoadAddressBookCoroutineUpdate(this@PromptController, walletId)
        }
        if (networkSettings.isOnline()) {
            viewModelScope.launch { FeeEstimateLambda(this@PromptController, 1).invoke(this) }
            if (networkSettings.isBtcPriceEnabled()) {
                viewModelScope.launch { FeeEstimateLambda(this@PromptController, 0).invoke(this) }
            }
        }
    }

    /**
     * Signs the reviewed transaction with the wallet's keys on this phone: the form, as reviewed,
     * is built again and signed (one payee: WalletFetchCoroutine's signing block; several:
     * BatchSender), and the signed PSBT becomes txHex, which the screen's Broadcast sends. Refused
     * when nothing is reviewed, the form changed since its review, or a high fee is not
     * acknowledged.
     */
    fun confirm() {
        val current = uiState.value
        val refusal = when {
            current.transactionReview == null || current.proposalFingerprint == null ->
                "Transaction review is no longer valid — review the transaction again"
            current.proposalFingerprint != signingFingerprint(current) ->
                "Transaction proposal changed — review the transaction again"
            current.requiresHighFeeConfirmation && !current.highFeeAcknowledged ->
                "High Bitcoin Network fee confirmation is required before signing"
            else -> null
        }
        if (refusal != null) {
            setError(refusal)
            return
        }
        uiState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            try {
                val feeRate = current.feeRate.toFloat()
                val signed = walletRepository.cacheLeases.withLease { lease ->
                    if (current.recipients.size > 1) {
                        val recipients = current.recipients.map { Recipient(it.address.trim(), it.amountSat.toLong()) }
                        BatchSender(walletRepository, feeRate, ArrayList(recipients), current.selectedUtxoOutpoints, current.walletId)(lease)
                    } else {
                        WalletFetchCoroutine(
                            0, walletRepository, current.walletId, current.toAddress.trim(), feeRate,
                            if (current.sendMax) null else current.amountSat.toLong(), current.utxoTxid,
                            current.utxoVout?.toUInt(), current.selectedUtxoOutpoints,
                        )(lease)
                    }
                } as String
                uiState.update { it.copy(isLoading = false, txHex = signed) }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to sign the transaction") }
            }
        }
    }

    /** Drops the reviewed or signed transaction (and the error): the form can be changed again. */
    fun dismiss() {
        uiState.update {
            it.copy(
                txHex = null,
                transactionReview = null,
                proposalFingerprint = null,
                requiresHighFeeConfirmation = false,
                highFeeAcknowledged = false,
                error = null,
            )
        }
    }

    /** Shows [message] as the form's error (setError). */
    fun showError(message: String) = setError(message)

    /** Runs [action], a suspend block of the form, in the view model's scope. */
    fun launchAction(action: Function2<Any?, Any?, Any?>) {
        CoroutineLauncher.launch(ModifierFactory.scopeOf(this), null, null, action, 3)
    }

    /** The user accepts the reviewed transaction's unusually high fee. */
    fun acknowledgeHighFee() {
        uiState.update { if (it.requiresHighFeeConfirmation) it.copy(highFeeAcknowledged = true, error = null) else it }
    }

    /**
     * Deletes [payee] from the address book of wallet [walletId] and reloads the saved payees; a
     * failure is the form's error.
     */
    suspend fun deletePayee(walletId: String, payee: SavedPayee) {
        try {
            addressBookDao.delete(payee.key)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            setError(e.message ?: "Payee could not be deleted")
            return
        }
        LoadAddressBookCoroutineUpdate(this, walletId)
    }
}
