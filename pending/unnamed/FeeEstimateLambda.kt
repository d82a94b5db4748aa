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
            val price = withContext(Dispatchers.IO, CoroutineTask(viewModel, null, 12)).toDouble()
            value.update { it.copy(btcPriceUsd = price) }
        } catch (e: Exception) {
            // The price stays unset when it cannot be loaded.
        }
    }

    private suspend fun loadFeeEstimates() {
        val value = viewModel.uiState
        value.update { it.copy(feeEstimationError = null, isLoading = true) }
        try {
            val estimates = withContext(
                Dispatchers.IO,
                SuspendAction(viewModel.walletRepository, null, 8)
            )
            value.update { current ->
                var feeRate = current.feeRate
                // Ordinals 0 to 2 pick the fast, normal and slow estimates. Ordinal 3 keeps the
                // typed rate and falls back to the normal estimate when the text is not a number,
                // such as "abc".
                val tierRate = when (current.selectedFeeTier.ordinal) {
                    0 -> estimates.fastFeeRate
                    1 -> estimates.normalFeeRate
                    2 -> estimates.slowFeeRate
                    3 -> feeRate.toFloatOrNull() ?: estimates.normalFeeRate
                    else -> throw NoWhenBranchMatchedException()
                }
                // Without a transaction the fee rate follows the selected tier, at least 1.
                if (current.txHex == null) {
                    // The rate is truncated toward zero and then raised to at least 1, so 12.9
                    // becomes "12" and 0.4 becomes "1".
                    feeRate = tierRate.toInt().coerceAtLeast(1).toString()
                }
                current.copy(feeRate = feeRate, feeEstimates = estimates, isLoading = false)
            }
        } catch (e: Exception) {
            // On failure, feeRate and feeEstimates keep their previous values.
            value.update {
                it.copy(feeEstimationError = "Fee estimation failed — using manual input", isLoading = false)
            }
        }
    }
}
