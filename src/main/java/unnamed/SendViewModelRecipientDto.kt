package unnamed

/** One recipient of a multi-recipient send as handed to the wallet: address and amount in sats. */
data class SendViewModelRecipientDto(
    @JvmField val address: String,
    @JvmField val amountSat: Long,
)
