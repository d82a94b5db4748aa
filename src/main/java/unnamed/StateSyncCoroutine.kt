package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Coroutines of the receive screen's view model, chosen by [kind]:
 * 17 loads the next unused receive address of [walletId] into the state, 18 reveals a new one and
 * keeps it revealed (busy while either runs; the error's message in the state when it fails).
 */
internal class StateSyncCoroutine(
    private val owner: ViewModelState,
    private val walletId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> loadAddress(1)
            18 -> loadAddress(2)
            else -> throw IllegalStateException("StateSyncCoroutine kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadAddress(resetKind: Int) {
        val state = owner.state as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        // Busy set, previous error cleared (bits 6 and 9 replaced).
        state.update { UiState5.copy(it as UiState5, null, null, 0, null, null, null, null, false, null, true, null, 0x7FF and (64 or 512).inv()) }
        try {
            val repository = owner.repository
            val result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                repository.cacheLeases.withLease { lease -> WalletResetCoroutine(resetKind, repository, lease, walletId).invoke() }
            } as AddressResult
            // Address and index replaced, busy cleared (bits 1, 2 and 9).
            state.update { UiState5.copy(it as UiState5, null, result.address, result.index, null, null, null, null, false, null, false, null, 0x7FF and (2 or 4 or 512).inv()) }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            state.update { UiState5.copy(it as UiState5, null, null, 0, null, null, null, e.message ?: "Could not load an address", false, null, false, null, 0x7FF and (64 or 512).inv()) }
        }
    }
}
