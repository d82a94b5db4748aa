package unnamed

/**
 * One signer slot of a multisig setup: its name, the account key with its origin (master
 * fingerprint and derivation path), the device type it came from, and for a phone signer its
 * seed (words, or the encrypted seed once stored) and whether the seed was backed up.
 * A new slot has only a name and the default multisig account path of the network.
 */
data class SignerItem(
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
        ): SignerItem = SignerItem(name, path, xpub, fingerprint, type, phoneSigner, seedWords, encryptedSeed, backedUp, note)
    }
}
