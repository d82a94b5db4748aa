package unnamed

/** A recipient as the PSBT builders take it: the send form's recipient (address, amount in sats). */
typealias Recipient = SendViewModelRecipientDto
