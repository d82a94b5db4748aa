package unnamed;

/**
 * A file handed back to a signing flow: the id of the hand-off it answers (the one the pending
 * PSBT was reserved for) and the PSBT text read from the file, or null when the file only
 * confirms the hand-off.
 */
public final class FileHandoff {
    public final String handoffId;
    /** The PSBT read from the file (base64), or null. */
    public final String psbt;

    public FileHandoff(String handoffId, String psbt) {
        handoffId.getClass();
        this.handoffId = handoffId;
        this.psbt = psbt;
    }
}
