package unnamed

import net.tordario.wallet.data.local.entity.SavedSignerEntity

/**
 * What the multisig setup screen (SignerVaultViewModel) shows: the threshold and signer slots,
 * the wallet name, the step (1 to 3) and the messages of the current step. Java reads the fields
 * directly and changes it through the static copy (every field in order plus a mask); Kotlin
 * uses the data class copy.
 */
data class SignerVaultState(
    /** Signatures needed to spend (the m of m-of-n). */
    @JvmField val requiredSigs: Int = 2,
    /** Number of signer slots (the n of m-of-n). */
    @JvmField val signerCount: Int = 3,
    /** The signer slots, in order. */
    @JvmField val signers: List<SignerEntry> = emptyList(),
    @JvmField val walletName: String = "",
    /** 1 threshold, 2 signers, 3 name and review. */
    @JvmField val step: Int = 1,
    /** The wallet is being created (WalletTaskCoroutine2). */
    @JvmField val isCreating: Boolean = false,
    /** Error of the current step, or null. */
    @JvmField val error: String? = null,
    /** Short confirmation, e.g. "Saved ... to Signer Vault". */
    @JvmField val statusMessage: String? = null,
    /** Warning shown after a step passed validation. */
    @JvmField val warning: String? = null,
    /** The device picker is open for the slot pickerIndex. */
    @JvmField val pickerOpen: Boolean = false,
    @JvmField val pickerIndex: Int = -1,
    /** The Signer Vault list is being read (brainActorLoop). */
    @JvmField val savedSignersLoading: Boolean = false,
    /** Slot whose phone signer is being generated, or null. */
    @JvmField val generatingIndex: Int? = null,
    /** The Signer Vault: the signers saved for the current network, newest first. */
    @JvmField val savedSigners: List<SavedSignerEntity> = emptyList(),
) {
    companion object {
        /**
         * A copy of [self] where bit i of [keep] set keeps field i (declaration order) and a
         * clear bit takes the matching argument. savedSignersLoading (bit 11) has no argument and
         * is kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            self: SignerVaultState,
            requiredSigs: Int,
            signerCount: Int,
            signers: List<*>?,
            walletName: String?,
            step: Int,
            isCreating: Boolean,
            error: String?,
            statusMessage: String?,
            warning: String?,
            pickerOpen: Boolean,
            pickerIndex: Int,
            generatingIndex: Int?,
            savedSigners: List<*>?,
            keep: Int,
        ): SignerVaultState {
            fun keeps(bit: Int) = (keep and (1 shl bit)) != 0
            return SignerVaultState(
                if (keeps(0)) self.requiredSigs else requiredSigs,
                if (keeps(1)) self.signerCount else signerCount,
                if (keeps(2)) self.signers else signers as List<SignerEntry>,
                if (keeps(3)) self.walletName else walletName!!,
                if (keeps(4)) self.step else step,
                if (keeps(5)) self.isCreating else isCreating,
                if (keeps(6)) self.error else error,
                if (keeps(7)) self.statusMessage else statusMessage,
                if (keeps(8)) self.warning else warning,
                if (keeps(9)) self.pickerOpen else pickerOpen,
                if (keeps(10)) self.pickerIndex else pickerIndex,
                self.savedSignersLoading,
                if (keeps(12)) self.generatingIndex else generatingIndex,
                if (keeps(13)) self.savedSigners else savedSigners as List<SavedSignerEntity>,
            )
        }
    }
}
