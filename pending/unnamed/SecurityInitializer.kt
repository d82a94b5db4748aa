/*
 * Runs one of three suspend actions, picked by kind, and casts subject, first and second to
 * whatever that branch needs. Kind 0 seeds the two biometric preferences on a fresh install, then
 * calls a success or error callback. Kind 1 animates to 1 or 0, then calls a callback. Any other
 * kind ends a pending press, and the secondary constructor builds only that form.
 */
package unnamed

import kotlin.Unit

class SecurityInitializer(
    private val subject: Any?,
    private val enabled: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) {
    constructor(pressState: ValueState<PressStart?>, released: Boolean, interactionSink: InteractionSink?) :
        this(null, released, pressState, interactionSink, 2)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val setup = subject as SecuritySetupViewModel
                try {
                    val deviceSource = setup.startupGate as WalletRepository
                    val settings = setup.securitySettings.prefs

                    val hasExistingWallets = deviceSource.getAllWallets().isNotEmpty()
                    val settingsAlreadyExist = settings.contains("biometric_seed") ||
                        settings.contains("biometric_send")
                    // Seeding happens only when there are no wallets and neither key exists, so
                    // existing choices are kept.
                    if (!hasExistingWallets && !settingsAlreadyExist) {
                        // Fresh install: store both authentication toggles once
                        val saved = settings.edit()
                            .putBoolean("biometric_seed", enabled)
                            .putBoolean("biometric_send", enabled)
                            .commit()
                        // commit returns false on failure, and check turns that into an exception
                        // so the error callback below runs.
                        check(saved) { "Could not persist initial authentication settings" }
                    }
                    (first as () -> Unit)()
                } catch (exception: Throwable) {
                    // Cancellation is rethrown rather than reported as a settings failure.
                    if (isCancellation(exception)) {
                        throw exception
                    }
                    (second as (String) -> Unit)("Could not verify initial security settings. Please retry.")
                }
            }
            1 -> {
                val animator = subject as FloatAnimator
                animator.animateTo(if (enabled) 1.0f else 0.0f, first as MotionSpec)
                (second as () -> Unit)()
            }
            else -> {
                val pressState = first as ValueState<PressStart?>
                // If no press is recorded, there is nothing to finish.
                val press = pressState.value ?: return
                val interactionSink = second as InteractionSink?
                val event = if (enabled) PressRelease(press) else PressCancel(press)
                interactionSink?.emit(event)
                // Clearing the state makes a repeated invoke return early.
                pressState.value = null
            }
        }
    }
}
