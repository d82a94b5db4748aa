package unnamed

/**
 * One derived address of a wallet's keychain: its derivation [index], the address text, and
 * whether it has been used (received funds or lies in the revealed range and is no longer listed
 * as unused).
 */
data class AddressResult(
    @JvmField val index: Int,
    @JvmField val address: String,
    @JvmField val isUsed: Boolean,
)
