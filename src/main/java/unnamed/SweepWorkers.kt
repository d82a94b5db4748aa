package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.WalletEntity
import org.pelrador.DescriptorSecretKey
import org.pelrador.KeychainKind
import org.pelrador.Mnemonic
import org.pelrador.Persister
import org.pelrador.Wallet
import java.util.Locale

/**
 * The sweep of a seed phrase's funds (ImportWalletAction, kind 1): the wallet of [seed] (with
 * [passphrase]) at the sweep screen's script type and account, made in memory, synced and swept to
 * the screen's destination (MessageSink.sweep). The secret characters are overwritten afterwards.
 */
class SeedConnectWorker(
    private val sink: MessageSink,
    private val seed: CharArray,
    private val passphrase: CharArray?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = {
            sweepReporting(sink, listOfNotNull(seed, passphrase)) { state ->
                val network = sink.settings.currentNetwork()
                val mnemonic = Mnemonic.fromString(String(seed))
                val key = DescriptorSecretKey(NetworkMapper.toNetworkKind(network), mnemonic, passphrase?.let { String(it) } ?: "")
                val leases = (sink.repository as WalletRepository).cacheLeases
                val descriptors = try {
                    AppUtils.deriveDescriptors(key, network, ScriptType.values()[state.seedScriptType.ordinal], state.seedAccount, leases)
                } finally {
                    key.destroy()
                    mnemonic.destroy()
                }
                try {
                    Wallet(descriptors.external, descriptors.change, network, Persister.newInMemory())
                } finally {
                    descriptors.external.destroy()
                    descriptors.change.destroy()
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }
}

/**
 * The sweep of one WIF private key's funds (ImportWalletAction, kind 2): the key's in-memory
 * wallet at the sweep screen's WIF script type (MessageSink.keyWallet), synced and swept to the
 * screen's destination. The key's characters are overwritten afterwards.
 */
class WifConnectWorker(
    private val sink: MessageSink,
    private val wif: CharArray,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = {
            sweepReporting(sink, listOf(wif)) { state ->
                val payload = SignerHelpers.decodeCheck(String(wif).trim())
                    ?: throw IllegalArgumentException("That is not a WIF private key")
                require(payload.size == 33 || payload.size == 34) { "That is not a WIF private key" }
                val key = payload.copyOfRange(1, 33)
                try {
                    sink.keyWallet(key, state.wifScriptType, state.isTestnet)
                } finally {
                    key.fill(0)
                    payload.fill(0)
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }
}

/**
 * Runs a sweep of the wallet [walletOf] makes from the screen's state, on the I/O dispatcher:
 * synced, then swept (the txid lands in the screen's state). A failure becomes the screen's error;
 * the loading and sweeping flags end either way, and [secrets] are overwritten.
 */
private suspend fun sweepReporting(sink: MessageSink, secrets: List<CharArray>, walletOf: (UiState) -> Wallet) {
    val state = sink.uiState.value as UiState
    var error: String? = null
    try {
        withContext(Dispatchers.IO) {
            val wallet = walletOf(state)
            try {
                sink.syncWallet(wallet)
                sink.sweep(wallet, state, null)
            } finally {
                wallet.destroy()
            }
        }
    } catch (e: Exception) {
        error = e.message?.takeIf { it.isNotBlank() } ?: "Sweep failed"
    } finally {
        secrets.forEach { it.fill('0') }
    }
    while (true) {
        val current = sink.uiState.value as UiState
        // Keeps every field but isLoadingBalance, isSweeping and error (bits 0x200, 0x400, 0x800).
        val next = UiState.copy(current, null, null, null, false, 0L, 0L, null, null, null, false, false, error, null, null, null,
            false, false, false, false, false, false, null, 0, null, 0xFFFFFF and (0x200 or 0x400 or 0x800).inv())
        if (sink.uiState.compareAndSet(current, next)) break
    }
}

/**
 * The wallet the sweep screen was opened for (ViewModelTask, kind 20): its name, and its first
 * unused receive address as the sweep's destination, which the screen shows as this wallet's
 * address until the user types another; then the server's fee estimates, the fee rate following
 * the chosen tier unless one was typed; the setting of biometrics for sending is read again. A
 * wallet that isn't stored leaves the state as it is, and estimates that can't be had leave the
 * rate to the user.
 */
suspend fun loadSweepWallet(sink: MessageSink, walletId: String) {
    val repository = sink.repository as WalletRepository
    val found = withContext(Dispatchers.IO) {
        val entity = repository.walletDao.getWalletByName(walletId) as WalletEntity? ?: return@withContext null
        entity.name to walletAddresses(repository, walletId, KeychainKind.EXTERNAL, 20).firstOrNull { !it.isUsed }?.address
    } ?: return
    val (name, address) = found
    while (true) {
        val current = sink.uiState.value as UiState
        // A destination the user typed meanwhile stays (bit 0x2 kept then); one still this wallet's
        // address of an earlier sweep gives way to its next unused one.
        val typed = current.destinationAddress.isNotBlank() && current.destinationAddress != current.defaultDestinationAddress || address == null
        val keep = 0xFFFFFF and (0x1 or 0x4 or 0x100000 or if (typed) 0 else 0x2).inv()
        val next = UiState.copy(current, name, address ?: "", address ?: "", false, 0L, 0L, null, null, null, false, false, null,
            null, null, null, false, false, false, false, false, sink.settings.isBiometricEnabled(), null, 0, null, keep)
        if (sink.uiState.compareAndSet(current, next)) break
    }
    val estimates = try {
        withContext(Dispatchers.IO, SuspendAction(repository, null, 8) as suspend CoroutineScope.() -> Any?) as FeeEstimates?
    } catch (e: Exception) {
        null
    } ?: return
    sink.uiState.update {
        UiState.copy(it as UiState, null, null, null, false, 0L, 0L, estimates, null, null, false, false, null, null, null,
            null, false, false, false, false, false, false, null, 0, null, 0xFFFFFF and 0x40.inv())
    }
    val state = sink.uiState.value as UiState
    if (state.feeRate.isBlank()) {
        sink.selectFeeTier(state.selectedFeeTier)
    }
}

/**
 * The balance of the SATSCARD slot of [pubkey] (InfoUpdate, after a read): loaded off the main
 * thread into the sweep's state (sourceBalanceSat, sourcePendingSat) and shown in [status] under
 * the read's [text]; a server that can't be reached shows why instead.
 */
fun showSlotBalance(sink: MessageSink, pubkey: String, status: MutableStateHolder<*>, text: String) {
    ModifierFactory.scopeOf(sink).launch {
        val shown = try {
            val balance = withContext(Dispatchers.IO) { sink.slotBalance(pubkey) }
            sink.uiState.update {
                UiState.copy(it as UiState, null, null, null, false, balance.confirmed, balance.pending, null, null, null, false,
                    false, null, null, null, null, false, false, false, false, false, false, null, 0, null,
                    0xFFFFFF and (0x10 or 0x20).inv())
            }
            val state = sink.uiState.value as UiState
            "Slot balance: " + String.format(Locale.US, "%,d sats", state.sourceBalanceSat) +
                if (state.sourcePendingSat != 0L) String.format(Locale.US, " (%,d sats pending)", state.sourcePendingSat) else ""
        } catch (e: Exception) {
            "Slot balance unknown: " + (e.message ?: e.javaClass.simpleName)
        }
        status.setValue(text + "\n" + shown)
    }
}
