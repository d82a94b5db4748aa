package unnamed

/**
 * What the hardware-signer PSBT screen (hw_psbt) shows: the PSBT to hand to the device, whether it
 * already carries other signatures, and what came back from the device.
 */
data class SignUiState(
    /** The PSBT to show or export (base64); empty until one is loaded. */
    @JvmField val psbtBase64: String = "",
    /** The PSBT already holds signatures of another cosigner (the device adds the next one). */
    @JvmField val partiallySigned: Boolean = false,
    /** The PSBT is being loaded or a signed one imported. */
    @JvmField val loading: Boolean = false,
    /** The last error to show, or null. */
    @JvmField val errorMessage: String? = null,
    /** The combined PSBT after the device's signed PSBT was imported (base64), or null. */
    @JvmField val signed: String? = null,
    /** What the import added, e.g. "1 new signature, 2 of 2 inputs signed", or null. */
    @JvmField val result: String? = null,
    /** Every input has its signatures: signed is a finalized PSBT ready to broadcast. */
    @JvmField val complete: Boolean = false,
)
