package unnamed

import java.math.BigDecimal

/** Figures of the send review as shown to the user. */
object TransactionReviewFormatter {
    /**
     * The fee [feeSat] in BTC, exact (at most 8 decimals, trailing zeros dropped). When the amount
     * is typed in BTC, the fee shows at least as many decimals as [amountDisplay] has, so the two
     * line up: a fee of 1500 sats next to "0.0100" reads "0.000015", next to "0.12345678" it
     * reads "0.00001500".
     */
    @JvmStatic
    fun computeFeeBtc(feeSat: Long, amountDisplay: String, amountUnit: BitcoinUnit): BigDecimal {
        val fee = BigDecimal.valueOf(feeSat, 8)
        val exact = if (fee.signum() == 0) BigDecimal.ZERO else fee.stripTrailingZeros().let {
            if (it.scale() < 0) it.setScale(0) else it
        }
        if (amountUnit != BitcoinUnit.BTC) {
            return exact
        }
        val typedDecimals = amountDisplay.trim().substringAfter('.', "").length.coerceAtMost(8)
        return if (typedDecimals > exact.scale()) exact.setScale(typedDecimals) else exact
    }
}
