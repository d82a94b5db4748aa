package unnamed

import android.app.Activity
import android.nfc.Tag
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects the activity's NFC tag events for a card read requested on screen: each tag (one at a
 * time, claimed through [tagHandled]; ignored while [busy] holds true) is handed to [operation]
 * off the main thread; tags reaching a finishing activity are dropped. Its result goes to [result] and both request flags turn false; a failure
 * goes to [error]. [status] shows progress meanwhile. Kind 0 (a sign or verify request) and
 * kind 1 (the fallback read) differ only in which request flag is which.
 */
class NfcTagCollector(
    private val activity: Activity,
    private val firstRequest: MutableState2,
    private val tagHandled: AtomicBoolean,
    private val result: MutableState2,
    private val busy: LongStateValue,
    private val operation: NfcReadSession,
    private val secondRequest: MutableState2,
    private val status: MutableState2,
    private val error: MutableState2,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val tag = value as? Tag ?: return
        if (activity.isFinishing || busy.value == true || !tagHandled.compareAndSet(false, true)) {
            return
        }
        try {
            error.value = null
            status.value = "Reading the card…"
            val read = withContext(Dispatchers.IO) { operation.read(tag) }
            result.value = read
            firstRequest.value = false
            secondRequest.value = false
        } catch (e: Exception) {
            error.value = "NFC read failed: " + (e.message ?: e.javaClass.simpleName)
        } finally {
            status.value = null
            tagHandled.set(false)
        }
    }
}
