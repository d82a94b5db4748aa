package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Failure helpers (a broken invariant, code after a call that never returns) and the equality of
 * packed sizes.
 */
public final class Dimension {
    /** A size packed in one long: width in the high 32 bits, height in the low 32 bits. */
    public final long packedValue;

    public Dimension(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Always throws a RuntimeException with the given message; never returns normally. */
    public static final void fail(String message) {
        throw new RuntimeException(message);
    }

    /**
     * Marks code that follows a call which never returns (it always throws). Reaching it anyway
     * throws KotlinNothingValueException.
     */
    public static final void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** True when the two packed sizes are equal: same width and same height. */
    public static final boolean isEqual(long packedSize, long other) {
        return packedSize == other;
    }

    /** Sets the Boolean state to the value (nr0.i, under the name the NFC import's failure uses). */
    public static final void setBoolean(ValueState state, boolean value) {
        nr0.i(state, value);
    }

    /**
     * Ends a screen's TAPSIGNER reader-mode session and clears its states: AppLogger.resetNfcSession,
     * under the name the NFC import's failure (NfcImportFailureHandler) gives it.
     */
    public static final void setReaderMode(android.app.Activity activity, android.nfc.NfcAdapter adapter, ValueState card,
            ValueState status, ValueState pin, ValueState message, ValueState uid, ValueState progress, ValueState fileName,
            boolean wipePin) {
        AppLogger.resetNfcSession(activity, adapter, card, status, pin, message, uid, progress, fileName, wipePin);
    }
}
