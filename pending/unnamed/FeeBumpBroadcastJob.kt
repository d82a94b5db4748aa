package unnamed

import android.app.Activity
import net.tordario.wallet.ui.MainActivity
import java.util.concurrent.atomic.AtomicBoolean

internal class FeeBumpBroadcastJob(
    private val walletViewModel: WalletViewModel,
    private val txid: String,
    private val scope: ScreenScope,
    private val actionLabel: MutableState2<String>,
    private val isBroadcasting: MutableState2<Boolean>,
    private val isProcessingSignedPsbt: MutableState2<Boolean>,
    private val collectedSignerReturns: MutableState2<Any?>,
    private val canRestartSigning: MutableState2<Any?>,
    private val readyToBroadcast: MutableState2<String?>,
    private val hasCollectedSignature: MutableState2<String?>,
) {

    suspend fun broadcast() {
        // A label containing "Fee" marks a fee bump. Any other label is treated as a cancellation
        // replacement, and exactly one of the two flags is set.
        isBroadcasting.value = actionLabel.value.contains("Fee")
        isProcessingSignedPsbt.value = !isBroadcasting.value
        try {
            walletViewModel.repository.broadcastTransaction(
                psbtBase64 = txid,
                config = walletViewModel.settings.currentConfig()
            )
            // Signer state is cleared and the screen dismissed only after a successful broadcast.
            collectedSignerReturns.value = null
            canRestartSigning.value = null
            scope.dismiss()
        } catch (e: Exception) {
            val msg = e.message ?: "unknown error"
            // isBroadcasting is read here before finally clears it, so the message goes to the
            // state matching the attempt.
            if (isBroadcasting.value) {
                readyToBroadcast.value = "Failed to broadcast fee bump: ${msg}"
            } else {
                hasCollectedSignature.value = "Failed to broadcast cancellation replacement: ${msg}"
            }
        } finally {
            // Both progress flags are always false once broadcast returns or throws.
            isBroadcasting.value = false
            isProcessingSignedPsbt.value = false
        }
    }

    suspend fun showActivity(
        activity: Activity?,
        mainActivity: MainActivity?,
        signRequested: MutableState2<Boolean>,
        verifyRequested: MutableState2<Boolean>,
        tagHandled: AtomicBoolean,
        scanState: MutableState2<Any?>,
        scanResult: ObservableState<Any?>,
        tagAction: TagAction,
        statusMessage: MutableState2<Any?>,
        errorMessage: MutableState2<Any?>,
    ) {
        if (activity != null && mainActivity != null) {
            // Tags are collected only when signing or verifying was requested. The call stays
            // suspended while events are collected.
            if (signRequested.value || verifyRequested.value) {
                mainActivity.nfcTagChannel.events.collect(
                    NfcTagCollector(
                        activity,
                        verifyRequested,
                        tagHandled,
                        scanState,
                        scanResult,
                        tagAction,
                        signRequested,
                        statusMessage,
                        errorMessage,
                        0
                    )
                )
            }
        }
    }

    suspend fun showFallback(
        mainActivity1: Activity?,
        mainActivity2: MainActivity?,
        signRequested: MutableState2<Any?>,
        tagHandled: AtomicBoolean,
        scanState: MutableState2<Any?>,
        scanResult: ObservableState<Any?>,
        tagSession: TagSession,
        verifyState: MutableState2<Any?>,
        statusMessage: MutableState2<Any?>,
        errorMessage: MutableState2<Any?>,
    ) {
        // Unlike showActivity, this starts collecting without checking any request flag.
        if (mainActivity1 != null && mainActivity2 != null) {
            mainActivity2.nfcTagChannel.events.collect(
                NfcTagCollector(
                    mainActivity1,
                    signRequested,
                    tagHandled,
                    scanState,
                    scanResult,
                    tagSession,
                    verifyState,
                    statusMessage,
                    errorMessage,
                    1
                )
            )
        }
    }
}
