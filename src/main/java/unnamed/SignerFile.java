package unnamed;

/**
 * A PSBT a signer took from the signing store (SigningState.consume): the store's stamp when it
 * was taken (generation, rising with every take), the wallet it spends from (job), the
 * fingerprint of the payments it makes (nodeId, the request the signing session serves), the
 * signer that took it (signerPhone), the PSBT to sign and the PSBT as it was built.
 */
public final class SignerFile {
    public final long generation;
    /** The wallet the PSBT spends from. */
    public final String job;
    /** The payment fingerprint of the PSBT, which identifies the signing request. */
    public final String nodeId;
    /** The signer that took the PSBT, e.g. "PHONE_SIGNER". */
    public final String signerPhone;
    /** The PSBT to sign (base64). */
    public final String psbt;
    /** The PSBT as the send built it, before any signature (base64). */
    public final String unsignedPsbt;

    public SignerFile(long generation, String job, String nodeId, String signerPhone, String psbt, String unsignedPsbt) {
        this.generation = generation;
        this.job = job;
        this.nodeId = nodeId;
        this.signerPhone = signerPhone;
        this.psbt = psbt;
        this.unsignedPsbt = unsignedPsbt;
    }

    @Override
    public String toString() {
        // The PSBTs are left out: they can be long and are not for logs.
        return "SignerFile(generation=" + generation + ", job=" + job + ", nodeId=" + nodeId
                + ", signerPhone=" + signerPhone + ")";
    }
}
