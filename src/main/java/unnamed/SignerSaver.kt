package unnamed

import kotlin.coroutines.Continuation

/** Saves the signers of a multisig setup into the Signer Vault. */
fun interface SignerSaver {
    /**
     * Saves [signer], recording [source] as where the save came from ("multisig_create",
     * "manual_save"...). The result is the stored entry; returns it, or COROUTINE_SUSPENDED and
     * resumes [continuation] with it (or with the failure) later.
     */
    fun saveSigner(signer: SignerEntry, source: String, continuation: Continuation<Any?>): Any?
}
