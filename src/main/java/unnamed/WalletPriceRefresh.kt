package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The wallet screen's price refresh ([kind] 14, the only one): reads the bitcoin price in USD
 * through the app's price sources (CoroutineTask case 8: Coinbase, then the block explorer's
 * /api/v1/prices, then CoinGecko) and shows it, fresh; when every source fails the price shown so
 * far stays, marked stale. Launched by WalletViewModel.refresh, which waits 5 minutes between
 * reads.
 */
class WalletPriceRefresh(
    private val owner: WalletViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 14) { "WalletPriceRefresh kind $kind" }
        val price = try {
            val sources = CoroutineTask(PriceViewModel(TimeoutFetcher(), owner.settings), null, 8)
            withContext(Dispatchers.IO) { suspendCoroutineUninterceptedOrReturn<Any?> { c -> sources.invoke(this, c) } } as Double
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val state = owner.mutableState
        if (price != null) {
            owner.lastRefreshMillis = System.currentTimeMillis()
            state.update { (it as UiState6).copy(btcPriceUsd = price, priceStale = false, btcPriceEnabled = true) }
        } else {
            state.update { (it as UiState6).copy(priceStale = it.btcPriceUsd != null, btcPriceEnabled = true) }
        }
    }
}
