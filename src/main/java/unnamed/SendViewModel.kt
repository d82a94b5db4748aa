/*
 * Holds the state of a Bitcoin send form in one state flow and turns it, in two steps, into an
 * unsigned PSBT registered for signing. Most edit methods also drop any existing review. review
 * validates the form, asks the wallet repository for a draft transaction, checks the draft's
 * outputs against the form and stamps the result with a SHA-256 fingerprint of the form.
 * confirmAndCreatePsbt must follow review and builds the PSBT only while that fingerprint still
 * matches the form, any high fee is acknowledged and the PSBT's output fingerprint matches the
 * reviewed one. The PSBT is then stored as the single pending entry in the shared SigningState
 * under a lock, and the confirmed form is kept so restoreDraft can bring it back and withdraw that
 * entry.
 */
package unnamed

import kotlin.Unit
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for managing Bitcoin send transaction state and operations.
 *
 * This ViewModel handles:
 * - Single and multi-recipient transaction forms
 * - UTXO selection for coin control
 * - Fee priority and fee rate selection
 * - Transaction review and confirmation
 * - Pending PSBT registration for signing
 * - Address book interactions
 */
open class SendViewModel(
    private val blockchain: WalletRepository,
    @JvmField val networkSettings: NodeConfig,
    private val signingState: SigningState,
    private val ioDispatcher: IoDispatcher
) : CloseableViewModel() {

    // Private mutable state flow
    private val _state = MutableStateFlow(
        newSendUiState(
            walletId = "",
            isWatchOnly = false,
            hasPhoneSigner = false,
            preferredHardwareWallet = null,
            toAddress = "",
            amountSat = "",
            amountDisplay = "",
            amountUnit = BitcoinUnit.SATS,
            feeRate = "2",
            sendMax = false,
            txHex = null,
            transactionReview = null,
            proposalFingerprint = null,
            requiresHighFeeConfirmation = false,
            highFeeAcknowledged = false,
            isLoading = false,
            error = null,
            availableBalanceSat = 0L,
            frozenUtxoCount = 0,
            0L,
            utxoTxid = null,
            utxoVout = null,
            selectedUtxoOutpoints = emptyList(),
            true,
            feeEstimates = null,
            selectedFeePriority = FeePriority.STANDARD,
            null,
            false,
            null,
            label = "",
            false,
            null,
            recipients = listOf(SendRecipient()),
            validatedAddress = null,
            paymentMessage = null,
            addressBook = emptyList(),
            false,
            false
        )
    )

    // Public read-only state flow
    val state: StateFlow<SendUiState> = _state.asStateFlow()

    // The same state flow for the Java callers (the send screen's lambdas), which update it too.
    @JvmField
    val uiState: MutableStateFlow<SendUiState> = _state

    // The form whose PSBT was last handed on for signing, and that PSBT's payment fingerprint;
    // restoreDraft brings the form back.
    private var draft: SendUiState? = null
    /**
     * Both are set together only after the PSBT is registered in confirmAndCreatePsbt, and
     * restoreDraft clears both together. draft is a full snapshot of the form, walletId included,
     * which restoreDraft compares with the current wallet.
     */
    private var draftPsbtFingerprint: String? = null

    /**
     * Stateless helpers that work on a SendUiState passed in. review and confirmAndCreatePsbt both
     * use signingFingerprint and requiresFullCoinControl, so their results tie the two steps
     * together.
     */
    companion object {
        /**
         * Returns "[scope]:" followed by the SHA-256 hex digest of "[scope]:[payload]".
         */
        fun outputPaymentFingerprint(scope: String, payload: String): String {
            // SHA-256 always yields 32 bytes, so the result is the scope, a colon and 64 hex
            // characters. The scope is hashed too, so the same payload under another scope gives
            // another digest.
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("$scope:$payload".toByteArray())
            // %02x turns each byte, negative ones included, into two lowercase hex digits: 10
            // becomes 0a and -1 becomes ff.
            return "$scope:${digest.joinToString("") { byte -> "%02x".format(byte) }}"
        }

        /**
         * True only when a coin is chosen (utxoTxid or any selected outpoint), the balance is
         * positive, send max is off and the typed amount exceeds availableBalanceSat. For example,
         * a balance of 10000 with amount "15000" gives true, while an unparsable amount counts as
         * 0 and gives false. The result goes to the repository as requireSendUtxoConfirmed in both
         * the draft build and the PSBT build.
         */
        fun requiresFullCoinControl(state: SendUiState): Boolean =
            (state.utxoTxid != null || state.selectedUtxoOutpoints.isNotEmpty()) &&
                state.availableBalanceSat > 0L &&
                !state.sendMax &&
                (state.amountSat.toLongOrNull() ?: 0L) > state.availableBalanceSat

        /**
         * Hashes the form fields that shape the transaction, but not label, amountDisplay or the
         * fee priority, so changing those leaves a review valid. review stores the digest as
         * proposalFingerprint, and confirmAndCreatePsbt recomputes it from the state at confirm
         * time. Any difference refuses signing, including a change written straight through
         * uiState.
         */
        @JvmStatic
        fun signingFingerprint(state: SendUiState): String {
            val payload = buildString {
                append(state.walletId).append('|')
                append(state.toAddress.trim()).append('|')
                append(state.amountSat).append('|')
                append(state.feeRate).append('|')
                append(state.sendMax).append('|')
                // A null txid or vout is appended as the text "null", so a form with no coin
                // chosen still gives a fixed payload segment.
                append(state.utxoTxid).append(':').append(state.utxoVout).append('|')
                // Sorting makes the digest independent of selection order: [b:1, a:0] and [a:0,
                // b:1] hash the same.
                append(state.selectedUtxoOutpoints.sorted().joinToString(","))
                append('|')
                // Every recipient row is included, even in single mode, where the default row is
                // blank. Addresses are trimmed but amounts go in as typed, so "100" and " 100"
                // give different digests.
                state.recipients.forEach { recipient ->
                    append(recipient.address.trim()).append(':')
                    append(recipient.amountSat).append(';')
                }
            }
            val digest = java.security.MessageDigest.getInstance("SHA-256").digest(payload.toByteArray())
            // Unlike outputPaymentFingerprint, there is no scope prefix, only the 64 hex
            // characters.
            return digest.joinToString("") { byte -> "%02x".format(byte) }
        }

        /**
         * Throws when the draft does not pay exactly what the form asks. review calls it before
         * storing a review, so the exception's message becomes the form error and no review is
         * kept.
         */
        fun validateBuiltOutputs(state: SendUiState, transaction: TransactionDraft) {
            // With several recipients, amounts to the same trimmed address are summed: rows A=1000
            // and A=2500 expect 3500 in total over the outputs to A. toLong here relies on the
            // amounts having passed review's checks.
            val expectedByAddress = if (state.recipients.size > 1) {
                state.recipients
                    .groupBy { it.address.trim() }
                    .mapValues { (_, recipients) -> recipients.sumOf { it.amountSat.toLong() } }
            } else {
                // A single recipient is read from toAddress and amountSat, not from the recipients
                // row. With send max there is no fixed amount, so null stands for any positive
                // sum.
                mapOf(
                    state.toAddress.trim() to
                        if (state.sendMax) null else state.amountSat.toLong()
                )
            }

            // Output amounts to one address are summed, so a payment split across two outputs to
            // that address still matches. Addresses are compared as exact strings.
            expectedByAddress.forEach { (address, expectedAmount) ->
                val actual = transaction.outputs
                    .filter { it.address == address }
                    .sumOf { it.amount }
                if (expectedAmount == null) {
                    // check throws IllegalStateException and require throws
                    // IllegalArgumentException; both end in review's onFailure.
                    check(actual > 0L) { "Built transaction does not pay the reviewed destination" }
                } else {
                    require(actual == expectedAmount) {
                        "Built transaction output differs from the reviewed amount for $address"
                    }
                }
            }

            val expectedAddresses = expectedByAddress.keys
            // Change outputs may go anywhere, but every other output must go to an address the
            // form named. An extra payee is therefore refused even when all the named amounts
            // match.
            val unexpectedExternal = transaction.outputs.filter { output ->
                !output.isChange && output.address !in expectedAddresses
            }
            check(unexpectedExternal.isEmpty()) {
                "Built transaction contains an unexpected external output"
            }
        }
    }

    /**
     * Add a new recipient to the transaction.
     */
    fun addRecipient() {
        // With two or more rows the send becomes multi-recipient, which changes how review,
        // validateForm and the builds read the form. The review is dropped so it must be redone.
        _state.update {
            it.copy(
                recipients = it.recipients + SendRecipient(),
                txHex = null,
                transactionReview = null,
                proposalFingerprint = null,
                requiresHighFeeConfirmation = false,
                highFeeAcknowledged = false
            )
        }
    }

    /**
     * Compute the total amount across all recipients.
     */
    fun getTotalRecipientsAmount(): Long {
        // Unparsable or empty amounts count as 0: rows "1000", "abc" and "" give 1000.
        return _state.value.recipients.sumOf { it.amountSat.toLongOrNull() ?: 0L }
    }

    /**
     * Review the transaction before sending.
     *
     * Validates the form and creates a transaction review for confirmation before final signing.
     */
    fun review() {
        // The checks below match validateForm's, in the same order, and stop at the first failure
        // with its message in error. resolveRecipientAddress also records each valid address in
        // validatedAddress.
        val current = _state.value
        val isMultiRecipient = current.recipients.size > 1

        // Send max is refused whenever two or more rows exist, before any row is looked at.
        if (isMultiRecipient && current.sendMax) {
            val message = "Send max is not available with multiple recipients"
            _state.update { it.copy(error = message) }
            return
        }

        if (isMultiRecipient) {
            // Validate each recipient
            current.recipients.forEachIndexed { index, recipient ->
                if (recipient.address.isBlank()) {
                    // Rows are numbered from 1 in messages: a blank first row, index 0, reports
                    // "Recipient 1".
                    val message = "Recipient ${index + 1}: Please enter an address"
                    _state.update { it.copy(error = message) }
                    return
                }
                resolveRecipientAddress(recipient.address, networkSettings.requireTestnet())?.let { message ->
                    _state.update { it.copy(error = "Recipient ${index + 1}: $message") }
                    return
                }
                // An amount must parse as a Long and be positive; "0", "-5", "1.5" and "" all
                // fail.
                val amountSat = recipient.amountSat.toLongOrNull()
                if (amountSat == null || amountSat <= 0L) {
                    val message = "Recipient ${index + 1}: Please enter a valid amount"
                    _state.update { it.copy(error = message) }
                    return
                }
            }
        } else {
            // With send max the amount field is not checked at all; the builder gets sendMax
            // instead.
            if (!current.sendMax) {
                val amountSat = current.amountSat.toLongOrNull()
                if (amountSat == null || amountSat <= 0) {
                    val message = "Please enter a valid amount in satoshis"
                    _state.update { it.copy(error = message) }
                    return
                }
            }
            // Here the amount is checked before the address, the reverse of the multi-recipient
            // order, so an empty form reports the amount first.
            if (current.toAddress.isBlank()) {
                val message = "Please enter a recipient address"
                _state.update { it.copy(error = message) }
                return
            }
            resolveRecipientAddress(current.toAddress, networkSettings.requireTestnet())?.let { message ->
                _state.update { it.copy(error = message) }
                return
            }
        }

        // The accepted range is 1 to 1000 inclusive, so "0.5" and "1001" fail, and isFinite
        // rejects NaN and infinite values.
        val feeRate = current.feeRate.toFloatOrNull()
        if (feeRate == null || !feeRate.isFinite() || feeRate < 1f || feeRate > 1000f) {
            val message = "Enter a fee rate from 1 to 1000 sat/vB"
            _state.update { it.copy(error = message) }
            return
        }

        // Taken from the snapshot before launching, so it describes exactly the form the draft is
        // built from. Any edit made during the build makes confirm's recomputed fingerprint
        // differ.
        val fingerprint = signingFingerprint(current)

        // Launch coroutine to create transaction review
        viewModelScope.launch {
            // Any exception from the build, the output check or the fee data ends in onFailure.
            runCatching {
                // Clearing proposalFingerprint first means a confirm during the build fails its
                // requireNotNull and asks for a new review.
                _state.update { it.copy(isLoading = true, error = null, proposalFingerprint = null) }

                // Convert string values to typed values
                val amountSat = if (isMultiRecipient) 0L else current.amountSat.toLongOrNull() ?: 0L
                // Multi-recipient sends pass amount 0 and carry the amounts in the recipient list.
                // Selected outpoints are "txid:vout" strings. The first one's txid is sent as the
                // single txid with vout null, and the lists give all txids and the vouts after the
                // last colon; an unparsable vout becomes 0, and "t1:3" gives txid t1 and vout 3.
                // With no selection the lists are null and utxoTxid and utxoVout are used.
                val recipients = if (isMultiRecipient) {
                    current.recipients.map {
                        SendViewModelRecipientDto(
                            address = it.address,
                            amountSat = it.amountSat.toLong()
                        )
                    }
                } else {
                    null
                }

                // Build transaction draft for review
                val transaction = blockchain.buildDraft(
                    walletId = current.walletId,
                    toAddress = current.toAddress,
                    amountSat = amountSat,
                    feeRateSatPerVb = feeRate,
                    sendMax = current.sendMax,
                    spendUtxoTxid = current.selectedUtxoOutpoints.firstOrNull()?.substringBefore(":")
                        ?: current.utxoTxid,
                    spendUtxoVout = if (current.selectedUtxoOutpoints.isNotEmpty()) null else current.utxoVout,
                    spendUtxoTxids = current.selectedUtxoOutpoints
                        .map { it.substringBefore(":") }
                        .takeIf { it.isNotEmpty() },
                    spendUtxoVouts = current.selectedUtxoOutpoints
                        .map { it.substringAfterLast(":").toIntOrNull() ?: 0 }
                        .takeIf { it.isNotEmpty() },
                    enableRbf = true,
                    requireSendUtxoConfirmed = requiresFullCoinControl(current),
                    recipients = recipients
                )
                // Runs before any review is stored, so a draft paying other amounts or addresses
                // never reaches the review.
                validateBuiltOutputs(current, transaction)

                // Derive the fee figures from the typed fee data.
                val fees = requireNotNull(transaction.feeEstimates) {
                    "Transaction fee data unavailable"
                }
                // The virtual size in whole vbytes: 141 for a vsize of 141.
                val vbytesCeiling = kotlin.math.ceil(fees.vsize.toDouble())
                // A missing fee counts as 0, which keeps requiresConfirmation false. For example,
                // 15000 sat over 141 vbytes is about 106 sat/vB, above 80, so confirmation is
                // needed; 11280 sat over 141 vbytes is exactly 80 and is not.
                val feeSat = fees.feeSat ?: 0L
                // feeBtc comes from TransactionReviewFormatter, given the fee, the displayed
                // amount and its unit; vbytes is the rounded-up size.
                val transactionReview = TransactionReview(
                    transaction = transaction,
                    estimatedFeeSat = feeSat,
                    feeRateSatPerVb = feeRate,
                    vbytes = vbytesCeiling,
                    feeBtc = TransactionReviewFormatter
                        .computeFeeBtc(feeSat, current.amountDisplay, current.amountUnit)
                        .toPlainString()
                )

                // The zero guard keeps the division from producing Infinity or NaN. High-fee
                // confirmation is needed only when the fee paid per vbyte exceeds 80 sat/vB.
                val requiresConfirmation = vbytesCeiling > 0.0 &&
                    (feeSat.toDouble() / vbytesCeiling) > 80.0

                // it is the latest state, so isWatchOnly is read when the build completes. For a
                // watch-only wallet with several recipients no proposalFingerprint is set, and
                // confirmAndCreatePsbt requires one. highFeeAcknowledged is reset so an earlier
                // acknowledgement never carries over to a new review.
                _state.update {
                    it.copy(
                        isLoading = false,
                        proposalFingerprint = fingerprint.takeIf { _ ->
                            !(isMultiRecipient && it.isWatchOnly)
                        },
                        transactionReview = transactionReview,
                        requiresHighFeeConfirmation = requiresConfirmation,
                        highFeeAcknowledged = false,
                        error = null
                    )
                }
            }.onFailure { error ->
                val message = error.message ?: "Failed to create transaction"
                // The old review is dropped so confirm cannot use it.
                _state.update { it.copy(isLoading = false, error = message, transactionReview = null) }
            }
        }
    }

    /**
     * Confirm the reviewed transaction and create the final PSBT for signing.
     *
     * @param onPsbtReady Callback with the created PSBT
     */
    fun confirmAndCreatePsbt(onPsbtReady: (UnsignedPsbt) -> Unit) {
        // validateForm reports its own error. When it fails nothing else happens, and onPsbtReady
        // is not called.
        if (validateForm()) {
            val current = _state.value
            val isMultiRecipient = current.recipients.size > 1
            val feeRate = current.feeRate.toFloatOrNull()
            // If the rate does not parse, the call ends without any effect.
            if (feeRate != null) {
                // Launch coroutine to create PSBT
                viewModelScope.launch {
                    runCatching {
                        // These checks use the snapshot taken before launch and run before
                        // isLoading is set, so a refusal only sets error.
                        val transactionReview = requireNotNull(current.transactionReview) {
                            "Transaction review is no longer valid — review the transaction again"
                        }
                        val proposalFingerprint = requireNotNull(current.proposalFingerprint) {
                            "Transaction review is no longer valid — review the transaction again"
                        }
                        // Recomputing from the current form catches any edit since review,
                        // including edits that did not clear the review. For example, an amount
                        // changed through uiState from 1000 to 2000 changes the digest.
                        require(proposalFingerprint == signingFingerprint(current)) {
                            "Transaction proposal changed — review the transaction again"
                        }
                        // A review whose fee exceeded 80 sat/vB needs highFeeAcknowledged before
                        // signing; reviews with lower fees pass this check.
                        check(!current.requiresHighFeeConfirmation || current.highFeeAcknowledged) {
                            "High Bitcoin Network fee confirmation is required before signing"
                        }

                        _state.update { it.copy(isLoading = true, error = null) }

                        // Convert string values to typed values
                        val amountSat = if (isMultiRecipient) 0L else current.amountSat.toLongOrNull() ?: 0L
                        // Arguments are mapped as in review, plus passphraseHash from the reviewed
                        // draft. The PSBT is built afresh, so its outputs are checked against the
                        // review next.
                        val recipients = if (isMultiRecipient) {
                            current.recipients.map {
                                SendViewModelRecipientDto(
                                    address = it.address,
                                    amountSat = it.amountSat.toLong()
                                )
                            }
                        } else {
                            null
                        }

                        // Build final PSBT for signing
                        val psbt = blockchain.buildPsbt(
                            walletId = current.walletId,
                            passphraseHash = transactionReview.transaction.passphraseHash,
                            toAddress = current.toAddress,
                            amountSat = amountSat,
                            feeRateSatPerVb = feeRate,
                            sendMax = current.sendMax,
                            spendUtxoTxid = current.selectedUtxoOutpoints.firstOrNull()?.substringBefore(":")
                                ?: current.utxoTxid,
                            spendUtxoVout = if (current.selectedUtxoOutpoints.isNotEmpty()) null else current.utxoVout,
                            spendUtxoTxids = current.selectedUtxoOutpoints
                                .map { it.substringBefore(":") }
                                .takeIf { it.isNotEmpty() },
                            spendUtxoVouts = current.selectedUtxoOutpoints
                                .map { it.substringAfterLast(":").toIntOrNull() ?: 0 }
                                .takeIf { it.isNotEmpty() },
                            requireSendUtxoConfirmed = requiresFullCoinControl(current),
                            recipients = recipients
                        )
                        // A review without a proposed output fingerprint skips this check.
                        // Otherwise the new PSBT must carry the same output payment fingerprint as
                        // the reviewed draft.
                        require(transactionReview.proposedOutputPaymentFingerprint == null ||
                            psbt.outputPaymentFingerprint == transactionReview.proposedOutputPaymentFingerprint) {
                            "Transaction outputs changed after review — review the transaction again"
                        }

                        // Register the PSBT as pending for signing
                        if (!(isMultiRecipient && current.isWatchOnly)) {
                            // Throws when another PSBT is already pending, and then nothing below
                            // runs: the review stays, no draft is recorded and onPsbtReady is not
                            // called.
                            storePendingPsbt(current.walletId, psbt.base64, psbt.outputPaymentFingerprint)
                        }
                        // Recorded only after registration, so restoreDraft withdraws exactly the
                        // pending entry created here, matched by wallet and this fingerprint.
                        draft = current
                        draftPsbtFingerprint = psbt.outputPaymentFingerprint

                        // The review is used up: a second confirm fails its requireNotNull instead
                        // of registering another PSBT.
                        _state.update {
                            it.copy(
                                isLoading = false,
                                txHex = null,
                                transactionReview = null,
                                proposalFingerprint = null,
                                requiresHighFeeConfirmation = false,
                                highFeeAcknowledged = false
                            )
                        }
                        // Called last, after the state update, and only when every step succeeded.
                        onPsbtReady(psbt)
                    }.onFailure { error ->
                        val message = error.message ?: "Failed to create PSBT"
                        // isLoading is reset here because a failure in the build or in
                        // registration would otherwise leave it set.
                        _state.update { it.copy(isLoading = false, error = message) }
                    }
                }
            }
        }
    }

    /**
     * Validate an address for the wallet network and remember the validated form.
     *
     * @return `null` if the address is valid, otherwise an error message
     */
    fun resolveRecipientAddress(address: String, testnet: Boolean): String? {
        // Returns only a message. On success the validated value goes to validatedAddress, while
        // toAddress and the recipient rows keep the typed text. In a multi-recipient check each
        // valid row overwrites the value stored for the row before.
        return try {
            val validated = AddressValidator.normalizeAndValidate(address, testnet)
            _state.update { it.copy(validatedAddress = validated) }
            null
        } catch (error: Throwable) {
            // Any Throwable from the validator becomes the message, with a fixed text when it
            // carries none.
            error.message ?: "Address is not valid for this wallet network"
        }
    }

    /**
     * Update the amount in satoshis.
     *
     * @param amount New amount as a string
     */
    fun updateAmount(amount: String) {
        // The raw text is stored unparsed; review and validateForm check it later. amountDisplay
        // and amountUnit are left unchanged.
        _state.update {
            it.copy(
                amountSat = amount,
                txHex = null,
                proposalFingerprint = null,
                transactionReview = null,
                requiresHighFeeConfirmation = false,
                highFeeAcknowledged = false
            )
        }
    }

    /**
     * Switches the fee tier and, once estimates are loaded, copies that tier's rate into feeRate.
     * The review is dropped because the rate may have changed.
     */
    fun selectFeePriority(priority: FeePriority) {
        _state.update { current ->
            val rates = current.feeEstimates
            // CUSTOM, or having no estimates yet, keeps the typed rate, and only the tier changes.
            val nextFeeRate = if (priority == FeePriority.CUSTOM || rates == null) {
                current.feeRate
            } else {
                when (priority) {
                    // Rates are truncated toward zero and then raised to at least 1: 12.9 gives
                    // "12" and 0.7 gives "1".
                    FeePriority.PRIORITY -> rates.priorityRate.toInt().coerceAtLeast(1).toString()
                    FeePriority.STANDARD -> rates.standardRate.toInt().coerceAtLeast(1).toString()
                    FeePriority.ECONOMY -> rates.economyRate.toInt().coerceAtLeast(1).toString()
                    FeePriority.CUSTOM -> current.feeRate
                }
            }
            // Every tier change drops the review, even CUSTOM, which keeps the rate.
            current.copy(
                feeRate = nextFeeRate,
                selectedFeePriority = priority,
                txHex = null,
                proposalFingerprint = null,
                transactionReview = null,
                requiresHighFeeConfirmation = false,
                highFeeAcknowledged = false
            )
        }
    }

    /**
     * A URI that does not parse only sets error; nothing else in the form changes.
     */
    fun applyPaymentUri(uri: String) {
        runCatching { AddressValidator.parseBitcoinUri(uri) }
            .onSuccess { request ->
                val address = request.address
                // A blank or invalid address is kept as given with validatedAddress null, so
                // review reports it later. A valid address is replaced by its normalized form.
                val validated = runCatching {
                    if (!address.isBlank()) {
                        AddressValidator.normalizeAndValidate(address, networkSettings.requireTestnet())
                    } else {
                        null
                    }
                }.getOrNull()
                // label is kept when the URI has none, but paymentMessage is replaced even by
                // null, so an earlier message does not linger.
                _state.update {
                    it.copy(
                        toAddress = validated?.address ?: address,
                        label = request.label ?: it.label,
                        error = null,
                        validatedAddress = validated,
                        paymentMessage = request.message,
                        txHex = null,
                        proposalFingerprint = null,
                        transactionReview = null,
                        requiresHighFeeConfirmation = false,
                        highFeeAcknowledged = false
                    )
                }
                // The amount is applied as a second update through updateAmount. A missing, zero
                // or negative amount leaves the previous amount in place.
                request.amountSat?.let { amount ->
                    if (amount > 0L) {
                        updateAmount(amount.toString())
                    }
                }
            }
            .onFailure { error ->
                _state.update {
                    it.copy(error = error.message ?: "Could not parse Bitcoin payment URI")
                }
            }
    }

    /**
     * Put a scanned or pasted address into the form. A "bitcoin:" payment URI is applied as a whole
     * (address, amount, label, message); any other text becomes the address as it is, checked on
     * review. Any pending review is dropped.
     */
    fun setAddress(address: String) {
        // The prefix is matched case-insensitively after trimming, so " BITCOIN:..." is also
        // treated as a URI.
        if (address.trim().startsWith("bitcoin:", ignoreCase = true)) {
            applyPaymentUri(address)
            return
        }
        // validatedAddress is cleared because it described the previous address.
        _state.update {
            it.copy(
                toAddress = address.trim(),
                validatedAddress = null,
                error = null,
                txHex = null,
                proposalFingerprint = null,
                transactionReview = null,
                requiresHighFeeConfirmation = false,
                highFeeAcknowledged = false
            )
        }
    }

    /**
     * Bring back the form whose PSBT was last handed on for signing (recipients, amounts, fee,
     * coins, label), with no review, so it must be reviewed again; that PSBT is withdrawn from the
     * signing flow if it is still the pending one. Returns false, changing nothing, when there is
     * no such form or the screen has moved to another wallet since.
     */
    fun restoreDraft(): Boolean {
        // A form from another wallet is left in place, so returning to that wallet can still
        // restore it.
        val saved = draft ?: return false
        if (saved.walletId != _state.value.walletId) {
            return false
        }
        // Cleared before the state update, so a second call returns false. The pending entry is
        // withdrawn only if it is still the one with this wallet and fingerprint; otherwise it
        // stays.
        draft = null
        withdrawPendingPsbt(saved.walletId, draftPsbtFingerprint)
        draftPsbtFingerprint = null
        // walletId, isWatchOnly, balances and fee estimates are not restored, so the current
        // values stay. The review fields are cleared, so the form must go through review and
        // confirm again.
        _state.update {
            it.copy(
                toAddress = saved.toAddress,
                amountSat = saved.amountSat,
                amountDisplay = saved.amountDisplay,
                amountUnit = saved.amountUnit,
                feeRate = saved.feeRate,
                selectedFeePriority = saved.selectedFeeTier,
                sendMax = saved.sendMax,
                utxoTxid = saved.utxoTxid,
                utxoVout = saved.utxoVout,
                selectedUtxoOutpoints = saved.selectedUtxoOutpoints,
                label = saved.label,
                recipients = saved.recipients,
                validatedAddress = saved.addressVerification,
                paymentMessage = saved.addressWarning,
                txHex = null,
                transactionReview = null,
                proposalFingerprint = null,
                requiresHighFeeConfirmation = false,
                highFeeAcknowledged = false,
                isLoading = false,
                error = null
            )
        }
        return true
    }

    /**
     * Set or clear the error message.
     */
    fun setError(message: String?) {
        // Passing null clears the message; nothing else changes.
        _state.update { it.copy(error = message) }
    }

    /**
     * Update the transaction label.
     *
     * @param label New transaction label
     */
    fun updateLabel(label: String) {
        // The label is not part of signingFingerprint, so the review is kept.
        _state.update { it.copy(label = label) }
    }

    /**
     * Update the UTXOs selected for coin control.
     */
    fun updateSelectedUtxos(outpoints: List<String>) {
        // Order is kept as given: the first outpoint supplies the single txid passed to the
        // builders, even though the fingerprint sorts them.
        _state.update {
            it.copy(
                selectedUtxoOutpoints = outpoints,
                txHex = null,
                proposalFingerprint = null,
                transactionReview = null,
                requiresHighFeeConfirmation = false,
                highFeeAcknowledged = false
            )
        }
    }

    /**
     * Register a PSBT as the pending signing flow.
     * Synchronized to protect the compound check-then-act.
     */
    fun storePendingPsbt(walletId: String?, psbt: String?, outputPaymentFingerprint: String) {
        // Locks the shared SigningState instance so the expiry sweep, the check and the write
        // happen as one step; withdrawPendingPsbt takes the same lock.
        synchronized(signingState) {
            // Runs before any change, so a rejected PSBT leaves the pending slot untouched.
            SigningState.requireValidPsbt(psbt)
            // Expired entries are removed first so that they do not block a new send.
            signingState.clearExpired()
            val existing = signingState.pending
            // Only one PSBT can be pending at a time across all wallets: an entry for any wallet
            // makes this throw.
            if (existing != null) {
                throw IllegalStateException(
                    "A PSBT is already pending for wallet ${existing.walletId}. Complete or cancel the current signing flow before starting another send."
                )
            }
            signingState.pending = PendingPsbt(walletId, psbt, psbt, outputPaymentFingerprint, 0L, null)
        }
    }

    // Withdraws the PSBT pending for signing when it is the one of walletId with this payment
    // fingerprint (a restored draft's), so it no longer blocks the next send; locks as
    // storePendingPsbt does.
    private fun withdrawPendingPsbt(walletId: String, outputPaymentFingerprint: String?) {
        // Without a fingerprint there is nothing to match, so nothing is withdrawn.
        if (outputPaymentFingerprint == null) {
            return
        }
        synchronized(signingState) {
            val existing = signingState.pending
            // Both the wallet and the fingerprint must match, so another wallet's PSBT, or one
            // from a later send, is never removed.
            if (existing != null && existing.walletId == walletId &&
                existing.outputPaymentFingerprint == outputPaymentFingerprint
            ) {
                signingState.pending = null
            }
        }
    }

    /**
     * Load address book entries for the current wallet.
     */
    fun loadAddressBook(walletId: String) {
        // Runs in viewModelScope. On failure the previous list stays and only error is set.
        viewModelScope.launch {
            runCatching {
                val entries = blockchain.getAddressBookEntriesDetailed(walletId, 50)
                // The whole list is replaced, not merged, with SavedPayee entries built from each
                // entry's key, label and address.
                _state.update {
                    it.copy(
                        addressBook = entries.map { entry ->
                            SavedPayee(
                                entry.key,
                                entry.label,
                                entry.address
                            )
                        }
                    )
                }
            }.onFailure { error ->
                _state.update { it.copy(error = error.message ?: "Failed to load address book") }
            }
        }
    }

    /**
     * Save the payee of the given state to the address book, then reload the address book.
     * Without a label, a shortened form of the address is used.
     */
    suspend fun savePayee(state: SendUiState) {
        // An address that fails validation makes this return without saving, reloading or setting
        // an error.
        val validated = runCatching {
            AddressValidator.normalizeAndValidate(state.toAddress, networkSettings.requireTestnet())
        }.getOrNull() ?: return
        val address = validated.address
        val trimmedLabel = state.label.trim()
        // Without a label, the address is shortened to its first 8 and last 6 characters, so a
        // 42-character address becomes a 17-character label. Any label is cut to 80 characters.
        val label = (if (trimmedLabel.isBlank()) "${address.take(8)}...${address.takeLast(6)}" else trimmedLabel)
            .take(80)
        // The write runs on Dispatchers.IO and finishes before the reload starts.
        withContext(Dispatchers.IO) {
            blockchain.addToAddressBook(state.walletId, validated.address, label)
        }
        // loadAddressBook launches its own coroutine, so savePayee returns before the list is
        // reloaded.
        loadAddressBook(state.walletId)
    }

    /**
     * Validate the form.
     *
     * @return `true` if the form is valid, `false` otherwise
     */
    fun validateForm(): Boolean {
        // Changes only error and, through resolveRecipientAddress, validatedAddress.
        // confirmAndCreatePsbt calls it before its own checks.
        val current = _state.value
        val isMultiRecipient = current.recipients.size > 1

        if (isMultiRecipient && current.sendMax) {
            val message = "Send max is not available with multiple recipients"
            _state.update { it.copy(error = message) }
            return false
        }

        if (isMultiRecipient) {
            // Validate each recipient
            current.recipients.forEachIndexed { index, recipient ->
                if (recipient.address.isBlank()) {
                    val message = "Recipient ${index + 1}: Please enter an address"
                    _state.update { it.copy(error = message) }
                    return false
                }
                resolveRecipientAddress(recipient.address, networkSettings.requireTestnet())?.let { message ->
                    _state.update { it.copy(error = "Recipient ${index + 1}: $message") }
                    return false
                }
                val amountSat = recipient.amountSat.toLongOrNull()
                if (amountSat == null || amountSat <= 0L) {
                    val message = "Recipient ${index + 1}: Please enter a valid amount"
                    _state.update { it.copy(error = message) }
                    return false
                }
            }
        } else {
            if (!current.sendMax) {
                val amountSat = current.amountSat.toLongOrNull()
                if (amountSat == null || amountSat <= 0) {
                    val message = "Please enter a valid amount in satoshis"
                    _state.update { it.copy(error = message) }
                    return false
                }
            }
            if (current.toAddress.isBlank()) {
                val message = "Please enter a recipient address"
                _state.update { it.copy(error = message) }
                return false
            }
            resolveRecipientAddress(current.toAddress, networkSettings.requireTestnet())?.let { message ->
                _state.update { it.copy(error = message) }
                return false
            }
        }

        val feeRate = current.feeRate.toFloatOrNull()
        if (feeRate == null || !feeRate.isFinite() || feeRate < 1f || feeRate > 1000f) {
            val message = "Enter a fee rate from 1 to 1000 sat/vB"
            _state.update { it.copy(error = message) }
            return false
        }

        // Clear any previous error
        _state.update { it.copy(error = null) }
        // Reached only when every check has passed, after the old error is cleared.
        return true
    }

}
