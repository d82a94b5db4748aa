package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Effects of the wallet screens (AnimationDefaults.launchedEffect blocks) whose work suspends:
 * each puts what it finds into a state of the screen.
 */

/** [block] as a launched effect's block: a function of the effect's scope and continuation. */
private fun effect(block: suspend CoroutineScope.() -> kotlin.Unit): Function2<Any?, Any?, Any?> =
    Function2 { scope, completion -> block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation) }

/**
 * The fingerprint of [passphrase] for wallet [walletId] on its unlock screen (WalletKeyDeriver:
 * 8 bytes that change with the passphrase), as hex into [target]; null while none is typed or it
 * can't be derived.
 */
fun passphraseFingerprint(repository: WalletRepository, walletId: String, passphrase: String, target: MutableState) = effect {
    target.setValue(null)
    if (passphrase.isNotEmpty()) {
        val derived = withContext(Dispatchers.IO) { WalletKeyDeriver(repository, walletId, passphrase).derive() }
        target.setValue((derived?.first as ByteArray?)?.joinToString("") { "%02x".format(it) })
    }
}
