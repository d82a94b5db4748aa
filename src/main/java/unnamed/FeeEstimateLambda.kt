package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Loads the current BTC price and fee estimates for the fee selection UI.
class FeeEstimateLambda(
    private val viewModel: PromptController,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (variant) {
            0 -> loadBtcPrice()
            else -> loadFeeEstimates()
        }
    }

    private suspend fun loadBtcPrice() {
        val value = viewModel.uiState
        try {
            val price = (withContext(Dispatchers.IO, CoroutineTask(viewModel, null, 12) as suspend CoroutineScope.() -> Any?) as Number).toDouble()
            value.update { it.copy(btcPriceUsd = price) }
        } catch (e: Exception) {
            // The price stays unset when it cannot be loaded.
        }
    }

    private suspend fun loadFeeEstimates() {
        val value = viewModel.uiState
        value.update { it.copy(feeEstimateError = null, isEstimatingFees = true) }
        try {
            val estimates = withContext(
                Dispatchers.IO,
                SuspendAction(viewModel.walletRepository, null, 8) as suspend CoroutineScope.() -> Any?
            ) as FeeEstimates
            value.update { current ->
                var feeRate = current.feeRate
                // Ordinals 0 to 2 pick the economy, standard and priority estimates. Ordinal 3 keeps
                // the typed rate and falls back to the standard estimate when the text is not a
                // number, such as "abc".
                val tierRate = when (current.selectedFeeTier.ordinal) {
                    0 -> estimates.economyRate
                    1 -> estimates.standardRate
                    2 -> estimates.priorityRate
                    3 -> feeRate.toFloatOrNull() ?: estimates.standardRate
                    else -> throw NoWhenBranchMatchedException()
                }
                // Without a transaction the fee rate follows the selected tier, at least 1.
                if (current.txHex == null) {
                    // The rate is truncated toward zero and then raised to at least 1, so 12.9
                    // becomes "12" and 0.4 becomes "1".
                    feeRate = tierRate.toInt().coerceAtLeast(1).toString()
                }
                current.copy(feeRate = feeRate, feeEstimates = estimates, isEstimatingFees = false)
            }
        } catch (e: Exception) {
            // On failure, feeRate and feeEstimates keep their previous values.
            value.update {
                it.copy(feeEstimateError = "Fee estimation failed — using manual input", isEstimatingFees = false)
            }
        }
    }
}
