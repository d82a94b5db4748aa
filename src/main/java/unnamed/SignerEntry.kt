package unnamed

/**
 * One signer slot of a multisig setup: its name, the account key with its origin (master
 * fingerprint and derivation path), the device type it came from, and for a phone signer its
 * seed (words, or the encrypted seed once stored) and whether the seed was backed up.
 * A new slot has only a name and the default multisig account path of the network.
 */
data class SignerEntry @JvmOverloads constructor(
    @JvmField val name: String,
    /** Account derivation path, e.g. m/48'/0'/0'/2'. */
    @JvmField val path: String,
    /** Extended public key (bare, or as typed when it could not be parsed). */
    @JvmField val xpub: String = "",
    /** Master key fingerprint, 8 hex digits, or "". */
    @JvmField val fingerprint: String = "",
    /** Device type name (a DeviceInfo name, "CLENCH_PHONE_SIGNER"...), or null. */
    @JvmField val type: String? = null,
    /** The key was generated on this phone. */
    @JvmField val phoneSigner: Boolean = false,
    @JvmField val seedWords: List<String> = emptyList(),
    @JvmField val encryptedSeed: String? = null,
    @JvmField val backedUp: Boolean = false,
    /** Id of the Signer Vault entry the slot was filled from, or null. */
    @JvmField val note: String? = null,
    /** A phone signer's seed words are shown on its card (to be written down). */
    @JvmField val seedPhraseVisible: Boolean = false,
) {
    /** The slot was filled from a Signer Vault entry ([note]), so the vault already holds it. */
    val alreadySaved: Boolean
        get() = note != null

    companion object {
        /** A slot with every field given, key fields first. */
        @JvmStatic
        fun create(
            name: String,
            xpub: String,
            fingerprint: String,
            path: String,
            type: String?,
            phoneSigner: Boolean,
            seedWords: List<String>,
            encryptedSeed: String?,
            backedUp: Boolean,
            note: String?,
        ): SignerEntry = SignerEntry(name, path, xpub, fingerprint, type, phoneSigner, seedWords, encryptedSeed, backedUp, note)

        /**
         * A copy of [self] in [create]'s order (name, xpub, fingerprint, path, type, phoneSigner,
         * seedWords): bit i of [keep] set keeps field i, a clear bit takes the argument. The other
         * fields are kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            self: SignerEntry,
            name: String?,
            xpub: String?,
            fingerprint: String?,
            path: String?,
            type: String?,
            phoneSigner: Boolean,
            seedWords: List<*>?,
            keep: Int,
        ): SignerEntry {
            fun keeps(bit: Int) = (keep and (1 shl bit)) != 0
            return self.copy(
                name = if (keeps(0)) self.name else name!!,
                xpub = if (keeps(1)) self.xpub else xpub!!,
                fingerprint = if (keeps(2)) self.fingerprint else fingerprint!!,
                path = if (keeps(3)) self.path else path!!,
                type = if (keeps(4)) self.type else type,
                phoneSigner = if (keeps(5)) self.phoneSigner else phoneSigner,
                seedWords = if (keeps(6)) self.seedWords else seedWords as List<String>,
            )
        }
    }
}
