package unnamed

import java.math.BigDecimal
import java.net.URLDecoder
import org.pelrador.Address
import org.pelrador.Network

/** Checks typed or scanned bitcoin addresses and reads BIP21 payment URIs. */
object AddressValidator {
    private val BECH32_PREFIXES = listOf("bc1", "tb1", "bcrt1")

    /** Sats in one bitcoin: a payment URI's amount (BTC) times this. */
    @JvmField
    val unitScale: BigDecimal = BigDecimal.valueOf(100_000_000L)

    /**
     * [normalizeAndValidate] for the wallet's [network]: any network but mainnet is checked as
     * testnet.
     */
    @JvmStatic
    fun decode(address: String, network: Network): DecodedAddress =
        normalizeAndValidate(address, network != Network.BITCOIN)

    /**
     * The address in its normal form, checked by the wallet engine against the network (testnet
     * when [testnet], else mainnet). Surrounding blanks and a "bitcoin:" prefix (with any query)
     * are dropped, and a bech32 address typed or scanned in capitals is lower-cased. Throws
     * IllegalArgumentException when the text is not an address of that network.
     */
    @JvmStatic
    fun normalizeAndValidate(address: String, testnet: Boolean): DecodedAddress {
        var text = address.trim()
        if (text.startsWith("bitcoin:", ignoreCase = true)) {
            text = text.substring("bitcoin:".length).substringBefore('?').trim()
        }
        require(text.isNotEmpty()) { "Please enter a recipient address" }
        if (BECH32_PREFIXES.any { text.startsWith(it, ignoreCase = true) }) {
            // Bech32 is case-insensitive but must not mix cases; QR codes carry it in capitals.
            text = text.lowercase()
        }
        val network = if (testnet) Network.TESTNET else Network.BITCOIN
        val parsed = try {
            Address(text, network)
        } catch (e: Exception) {
            throw IllegalArgumentException(
                if (testnet) "Not a valid testnet address" else "Not a valid mainnet address", e
            )
        }
        try {
            return DecodedAddress(parsed.toString())
        } finally {
            parsed.destroy()
        }
    }

    /**
     * The payment request of a BIP21 URI ("bitcoin:ADDRESS?amount=BTC&label=..&message=.."), or of
     * a bare address. The amount is in BTC with at most 8 decimals and becomes sats. Throws
     * IllegalArgumentException for another scheme, a bad amount, or a required ("req-") parameter
     * this wallet does not know. The address is not checked here.
     */
    @JvmStatic
    fun parseBitcoinUri(uri: String): PaymentRequest {
        val text = uri.trim()
        val body = when {
            text.startsWith("bitcoin:", ignoreCase = true) -> text.substring("bitcoin:".length)
            text.contains(':') -> throw IllegalArgumentException("Not a Bitcoin payment URI")
            else -> text
        }
        val address = decode(body.substringBefore('?')).trim()
        var amountSat: Long? = null
        var label: String? = null
        var message: String? = null
        if (body.contains('?')) {
            for (part in body.substringAfter('?').split('&')) {
                if (part.isEmpty()) continue
                val name = decode(part.substringBefore('=')).lowercase()
                val value = decode(part.substringAfter('=', ""))
                when {
                    name == "amount" -> amountSat = btcToSats(value)
                    name == "label" -> label = value
                    name == "message" -> message = value
                    name.startsWith("req-") ->
                        throw IllegalArgumentException("Payment URI requires an unsupported feature: ${name.removePrefix("req-")}")
                }
            }
        }
        return PaymentRequest(address, amountSat, label, message)
    }

    // Percent-decoding only: a '+' stays a plus sign.
    private fun decode(text: String): String = URLDecoder.decode(text.replace("+", "%2B"), "UTF-8")

    private fun btcToSats(value: String): Long {
        val amount = value.trim().toBigDecimalOrNull()
            ?: throw IllegalArgumentException("Invalid amount in payment URI")
        val normalized = if (amount.signum() == 0) BigDecimal.ZERO else amount.stripTrailingZeros()
        require(normalized.signum() >= 0 && normalized.scale() <= 8) { "Invalid amount in payment URI" }
        return try {
            normalized.multiply(unitScale).longValueExact()
        } catch (e: ArithmeticException) {
            throw IllegalArgumentException("Invalid amount in payment URI")
        }
    }
}
