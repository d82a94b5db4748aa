package unnamed

/** The raw-transaction screen of a wallet as the requester of a session: its route is raw_tx/{walletId}. */
class DetailRoute(@JvmField val walletId: String) : ComposeUiSupport() {
    override fun toRoute(): String = "raw_tx/$walletId"

    override fun describe(): String = "DetailRoute(walletId=$walletId)"
}
