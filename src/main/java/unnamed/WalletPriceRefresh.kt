package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The wallet screen's price refresh ([kind] 14, the only one): reads the bitcoin price in USD
 * (Coinbase, then the mempool server's /api/v1/prices, then CoinGecko, 5 s each) and shows it,
 * fresh; when every source fails the price shown so far stays, marked stale. Launched by
 * WalletViewModel.refresh, which waits 5 minutes between reads.
 */
class WalletPriceRefresh(
    private val owner: WalletViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 14) { "WalletPriceRefresh kind $kind" }
        val price = try {
            withContext(Dispatchers.IO) { fetchUsdPrice(owner.settings) }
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

    private fun fetchUsdPrice(settings: NodeConfig): Double {
        val fetcher = TimeoutFetcher()
        val server = settings.serverUrl().trim().trimEnd('/')
        val sources = listOf<() -> Double>(
            { JSONObject(fetcher.fetch(TIMEOUT_MILLIS, "https://api.coinbase.com/v2/prices/BTC-USD/spot")).getJSONObject("data").getDouble("amount") },
            { JSONObject(fetcher.fetch(TIMEOUT_MILLIS, "$server/api/v1/prices")).getDouble("USD") },
            { JSONObject(fetcher.fetch(TIMEOUT_MILLIS, "https://api.coingecko.com/api/v3/simple/price?ids=bitcoin&vs_currencies=usd")).getJSONObject("bitcoin").getDouble("usd") },
        )
        for (source in sources) {
            try {
                return source()
            } catch (e: Exception) {
                // The next source is tried.
            }
        }
        throw java.io.IOException("All price sources failed")
    }

    private companion object {
        const val TIMEOUT_MILLIS = 5000
    }
}
