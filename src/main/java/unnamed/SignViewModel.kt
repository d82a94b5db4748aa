package unnamed

/**
 * The hardware signing view model under the names the Kotlin callers give it: the hw_psbt screen
 * (ComposeUiSupport.DeviceScreen) and the signing session's coroutines (ContinuationTask,
 * TxBroadcastLambda).
 */
typealias SignViewModel = PsbtSigningViewModel

typealias FileSession = PsbtSigningViewModel
