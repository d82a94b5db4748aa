package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Creates the wallet whose seed was set up and checked: named, protected and made as the setup
 * state and script type say, under a lease of the wallet cache, off the main thread. Without a
 * passphrase the words make it (WalletCreationCoroutine); with one it is made from the words and
 * the passphrase as an imported seed is (WalletCoroutine 1), so only its words are kept and it
 * asks for the passphrase when it is opened again. While it runs the state is generating; then
 * [onCreated] gets the new wallet's id and the setup starts over, or the failure's message is the
 * state's error.
 */
fun WalletSetupViewModel.createWallet(onCreated: (String) -> kotlin.Unit) {
    val setup = state.value as SetupState
    val template = scriptType.value as DescriptorFactoryHolder
    val words = setup.words.map { it as String }
    state.update { SetupState.copy(it as SetupState, null, 0, null, true, null, null, 39) }
    ModifierFactory.scopeOf(this).launch {
        try {
            val created = withContext(Dispatchers.IO) {
                if (setup.passphrase.isNullOrEmpty()) {
                    leases.withLease { lease ->
                        val block = WalletCreationCoroutine(repository, words, words.size, lease, setup.walletName, template, null)
                        val made = suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(this, c) }
                        (made as Pair<*, *>).second as WalletData
                    }
                } else {
                    val block = WalletCoroutine(repository, words, setup.passphrase, setup.walletName, template, null, 1)
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> leases.run(block, c) } as WalletData
                }
            }
            onCreated(created.id)
            state.value = SetupState("", setup.wordCount, emptyList<Any>(), false, null, null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val message = e.message ?: e.toString()
            state.update { SetupState.copy(it as SetupState, null, 0, null, false, message, null, 39) }
        }
    }
}
