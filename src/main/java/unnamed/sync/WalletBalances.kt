package unnamed.sync

import unnamed.WalletBalance

/** A [WalletBalance] of its four amounts by the names the first commit's sync passes them under. */
fun WalletBalance(confirmed: Long, trustedPending: Long, untrustedPending: Long, immature: Long): WalletBalance =
    WalletBalance(confirmed, trustedPending, untrustedPending, immature)
