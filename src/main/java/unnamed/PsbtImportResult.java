package unnamed;

/**
 * What importing a signed PSBT into a signing session gave: the session's PSBT with the new
 * signatures (finalized when complete), whether it now has every signature it needs, and a short
 * text of what the import added.
 */
public final class PsbtImportResult {
    /** The PSBT after the import (base64); the finalized one when isComplete. */
    public final String psbt;
    /** Every input could be finalized, so the PSBT can be broadcast. */
    public final boolean isComplete;
    /** What the import added, for the screen (e.g. "1 new signature, 2 of 2 inputs signed"). */
    public final String details;

    public PsbtImportResult(String psbt, boolean isComplete, String details) {
        this.psbt = psbt;
        this.isComplete = isComplete;
        this.details = details;
    }
}
