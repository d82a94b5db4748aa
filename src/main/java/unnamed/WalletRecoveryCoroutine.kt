/*
 * Runs one of two wallet jobs, chosen by which public constructor built the object: a wallet-state
 * recovery scan driven through a view model, or a plain scan through a scan use case. Recovery
 * walks the view model's UI state through stages by updating its state flow. It first clears the
 * old recovery fields and shows a preserving message, then shows a scanning message. It ends on
 * either a completion summary or a failure message.
 */
package unnamed

import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Each public constructor fills only its own nullable fields, so the other path's `!!` calls would
 * throw on this object.
 */
class WalletRecoveryCoroutine private constructor(
    private val kind: Int,
    private val scanUseCase: ScanUseCase?,
    private val walletViewModel: WalletViewModel?,
    private val gapLimit: Int,
    private val settings: ScanSettings?,
    private val source: String?,
) {

    constructor(scanUseCase: ScanUseCase, gapLimit: Int, settings: ScanSettings) :
        this(1, scanUseCase, null, gapLimit, settings, null)

    constructor(walletViewModel: WalletViewModel, source: String, gapLimit: Int) :
        this(0, null, walletViewModel, gapLimit, null, source)

    /**
     * Kind 0 comes only from the view-model constructor; every other value, including the 1 set by
     * the scan constructor, goes to the scan.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> runRecovery()
            else -> runScan()
        }
    }

    suspend fun runRecovery() {
        val viewModel = walletViewModel!!
        val source = source!!
        @Suppress("UNCHECKED_CAST")
        val value = viewModel.mutableState as MutableStateFlow<UiState6>

        // Clears the quarantine id, file count and verification flag at the start, so results from
        // an earlier run never stay on screen.
        value.update {
            it.copy(
                error = null,
                isRecoveringWalletState = true,
                recoveryStatus = "Preserving the original wallet state before scanning\u2026",
                recoveryQuarantineId = null,
                recoveryPreservedFileCount = 0,
                recoveryVerificationConfirmed = false,
            )
        }
        try {
            value.update {
                it.copy(
                    recoveryStatus = "Scanning receive and change chains with a " + formatCount(gapLimit) +
                        "-address gap\u2026"
                )
            }
            val result = viewModel.repository.runExtendedWalletStateRecoveryScan(source, gapLimit)
            value.update {
                // The total adds confirmed, trusted pending and untrusted pending sats, grouped in
                // the US style; for example, 1,000,000 + 20,000 + 5 shows as "1,020,005".
                val numberInstance = NumberFormat.getNumberInstance(Locale.US)
                val balance = result.balance
                it.copy(
                    error = null,
                    walletStateRecoveryRequired = false,
                    isRecoveringWalletState = false,
                    recoveryStatus = "Recovery scan completed with " +
                        numberInstance.format(balance.confirmedSat + balance.trustedPendingSat + balance.untrustedPendingSat) +
                        " total sats. Verify the first receive address, balance, and history before deleting the preserved state.",
                    recoveryQuarantineId = result.quarantineId,
                    recoveryPreservedFileCount = result.preservedFileCount,
                    recoveryVerificationConfirmed = false,
                )
            }
            // The wallet is selected only after the success state is written, and an exception
            // thrown here still falls into the catch below, which replaces the completed status.
            viewModel.selectWallet(source)
        } catch (e: Exception) {
            // Sets walletStateRecoveryRequired back to true so recovery can be retried, and leaves
            // the quarantine fields as the catch found them.
            value.update {
                it.copy(
                    error = e.message ?: "Wallet-state recovery failed",
                    walletStateRecoveryRequired = true,
                    isRecoveringWalletState = false,
                    recoveryStatus = "Recovery failed. Clench restored the original wallet state; preserved files were not deleted."
                )
            }
        }
    }

    suspend fun runScan() {
        // The scan needs settings, but only their scope is passed on, together with the gap limit.
        val scanUseCase = scanUseCase!!
        scanUseCase.scan(gapLimit, settings!!.scope)
    }
}
