/*
 * Value object pairing a witness script with a list of partial signature sizes; equality and
 * hashing use the script's byte content and the list's element equality.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class MultisigPsbtInputSize {
    public final byte[] witnessScript;
    public final ArrayList partialSignatureSizes;

    public MultisigPsbtInputSize(ArrayList partialSignatureSizes, byte[] witnessScript) {
        this.witnessScript = witnessScript;
        this.partialSignatureSizes = partialSignatureSizes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultisigPsbtInputSize)) {
            return false;
        }
        MultisigPsbtInputSize multisigPsbtInputSize = (MultisigPsbtInputSize) obj;
        // Arrays.equals compares bytes, so two distinct arrays with the same content count as
        // equal.
        if (!Arrays.equals(this.witnessScript, multisigPsbtInputSize.witnessScript) || !this.partialSignatureSizes.equals(multisigPsbtInputSize.partialSignatureSizes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because both use array content and list equality.
        return this.partialSignatureSizes.hashCode() + (Arrays.hashCode(this.witnessScript) * 31);
    }

    @Override
    public final String toString() {
        return "MultisigPsbtInputSize(witnessScript=" + Arrays.toString(this.witnessScript) + ", partialSignatureSizes=" + this.partialSignatureSizes + ")";
    }
}
