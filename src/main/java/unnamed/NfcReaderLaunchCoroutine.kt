/*
 * Starts NFC tag handling when the app is ready for it. The method reads the current device info,
 * the activity and the main activity, then builds an NfcTapsignerHandler from the shared state
 * holders. It passes that handler to collect the main activity's tag events. It returns without
 * collecting if any of the three is null, or if NFC is off and the device is not a signer.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import net.tordario.wallet.ui.MainActivity

class NfcReaderLaunchCoroutine(
    private val activity: Activity?,
    private val mainActivity: MainActivity?,
    private val walletState: MutableStateHolder<DeviceInfo?>,
    private val nfcEnabled: MutableStateHolder<Boolean>,
    private val cardStatus: MutableStateHolder<Any?>,
    private val pinState: MutableStateHolder<Any?>,
    private val balanceFlow: MutableStateHolder<Any?>,
    private val running: AtomicBoolean,
    private val context: Context,
    private val handler: NfcSessionController,
    private val tokenFlow: MutableStateHolder<Any?>,
    private val userFlow: MutableStateHolder<Any?>,
    private val accountFlow: MutableStateHolder<Any?>,
    private val syncFlow: MutableStateHolder<Any?>,
    private val errorFlow: MutableStateHolder<Any?>,
    private val nfcAdapter: NfcAdapter,
    private val cardFlow: MutableStateHolder<Any?>,
    private val lastTagFlow: MutableStateHolder<Any?>,
    private val sessionFlow: MutableStateHolder<Any?>,
    private val retryFlow: MutableStateHolder<Any?>,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Each of these three null checks ends the call quietly, so no handler is created and
        // nothing is collected.
        var currentContext = walletState.value ?: return
        var act = activity ?: return
        var mainAct = mainActivity ?: return

        // A signer device goes on even when nfcEnabled is false.
        if (!nfcEnabled.value && !currentContext.isSigner()) {
            return
        }

        // act is passed twice: once first and once again just before nfcAdapter.
        var tagHandler = NfcTapsignerHandler(
            act, currentContext, nfcEnabled, cardStatus, pinState,
            balanceFlow, running, context, handler, tokenFlow, userFlow,
            accountFlow, syncFlow, errorFlow, act, nfcAdapter,
            walletState, cardFlow, lastTagFlow, sessionFlow, retryFlow
        )
        // Collecting tag events never completes normally.
        mainAct.nfcTagChannel.events.collect(tagHandler)
    }
}
