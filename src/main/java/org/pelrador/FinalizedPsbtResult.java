/*
 * Holds the result of finalizing a PSBT in three immutable fields: the PSBT, a success flag and a
 * list of finalize errors. equals and hashCode use all three fields. destroy passes on only the
 * PSBT and the error list, because the boolean holds nothing native.
 */
package org.pelrador;

import java.util.List;
import java.util.Objects;

/**
 * The outcome of finalizing a PSBT: the PSBT after the attempt, whether every input could be
 * finalized and, when not, the errors.
 */
public final class FinalizedPsbtResult implements Disposable {
    private final Psbt psbt;
    private final boolean couldFinalize;
    private final List<PsbtFinalizeException> errors;

    public FinalizedPsbtResult(
            Psbt psbt,
            boolean couldFinalize,
            List<PsbtFinalizeException> errors) {
        this.psbt = psbt;
        this.couldFinalize = couldFinalize;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getErrors.
        this.errors = errors;
    }

    public final Psbt getPsbt() {
        return this.psbt;
    }

    public final boolean getCouldFinalize() {
        return this.couldFinalize;
    }

    public final List<PsbtFinalizeException> getErrors() {
        return this.errors;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // The fields stay set after this call, so the getters still return the same references
        // afterwards.
        Disposable.Companion.destroy(this.psbt, this.errors);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalizedPsbtResult)) {
            return false;
        }
        FinalizedPsbtResult that = (FinalizedPsbtResult) other;
        // The flag is compared with ==, and psbt and errors with Objects.equals, which also counts
        // two nulls as equal.
        return Objects.equals(this.psbt, that.psbt)
                && this.couldFinalize == that.couldFinalize
                && Objects.equals(this.errors, that.errors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.psbt, this.couldFinalize, this.errors);
    }

    @Override
    public String toString() {
        return "FinalizedPsbtResult(psbt=" + this.psbt
                + ", couldFinalize=" + this.couldFinalize
                + ", errors=" + this.errors
                + ")";
    }
}
