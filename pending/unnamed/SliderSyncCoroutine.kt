/*
 * Runs wallet-service loads and refreshes on the IO dispatcher, passing the producer scope so the
 * service can send into its channel. syncSlider moves a SliderState toward a new rate. A changed
 * rate resets the animation and retargets the DrawEvent. Any animations are run, and the call then
 * waits for them before finishing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun ProducerScope<Any?>.loadIntoChannel(walletService: WalletService, label: String, items: ArrayList<Any?>, ratio: Float, extras: List<Any?>) =
    withContext(Dispatchers.IO) {
        walletService.loadInto(label, items, this@loadIntoChannel, ratio, extras)
    }

private suspend fun ProducerScope<Any?>.refreshIntoChannel(walletService: WalletService, label: String, items: ArrayList<Any?>, ratio: Float, extras: List<Any?>) =
    withContext(Dispatchers.IO) {
        walletService.refreshInto(label, items, this@refreshIntoChannel, ratio, extras)
    }

private suspend fun syncSlider(scope: CoroutineScope, sliderState: SliderState, event: DrawEvent, rate: Any?, previousRate: Any?, valueSats: Float) {
    // With an unchanged rate, any queued animation is dropped, and nothing else runs when the
    // slider already shows that rate.
    if (rate != previousRate) {
        sliderState.resetAnimation()
    } else {
        sliderState.pendingAnimation = null
        // Already showing the requested value
        if (sliderState.currentValue.value == rate) {
            return
        }
    }

    if (rate != previousRate) {
        event.setTarget(rate)
        event.setTime(0L)
        sliderState.targetValue.value = rate
        event.setFraction(valueSats)
    }

    sliderState.applyFraction(valueSats)
    // Animations run in a separate coroutine of scope, so awaitAnimations below can wait on them;
    // with none, lastFrameTimeNanos is set to Long.MIN_VALUE.
    if (sliderState.animations.isNotEmpty()) {
        scope.launch { sliderState.runPendingAnimations() }
    } else {
        sliderState.lastFrameTimeNanos = Long.MIN_VALUE
    }

    sliderState.awaitAnimations()
    sliderState.finishAnimation()
}
