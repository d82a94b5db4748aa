/*
 * Lists the ways finalizing a PSBT input can fail, as a closed set of checked exceptions. A failed
 * native call leaves an error buffer in its status. The shared ErrorHandler passes that buffer to
 * the finalize error converter, which returns one of the three variants below. Each variant keeps
 * the two values it was built with and shows them only through its getters and getMessage.
 */
package org.pelrador;

import kotlin.UInt;

/**
 * Why one input of a PSBT could not be finalized.
 */
public abstract class PsbtFinalizeException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so only the classes nested here can extend it, and catching the three variants
     * covers every case of this error.
     */
    private PsbtFinalizeException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PsbtFinalizeException> {
        private ErrorHandler() {
        }

        @Override
        public PsbtFinalizeException lift(RustBuffer.ByValue error_buf) {
            // The converter reads the buffer and builds the matching variant. The handler keeps no
            // state, so the one shared instance serves every call.
            return FfiConverterTypePsbtFinalizeError.INSTANCE.lift(error_buf);
        }
    }

    public static final class InputError extends PsbtFinalizeException {
        private final String reason;
        private final UInt index;

        public InputError(String reason, UInt index) {
            this.reason = reason;
            this.index = index;
        }

        public final String getReason() {
            return this.reason;
        }

        public final UInt getIndex() {
            return this.index;
        }

        @Override
        public String getMessage() {
            // Joins both fields as key=value text; for example, reason "bad sig" and index 2 give
            // "reason=bad sig, index=2".
            return "reason=" + this.reason + ", " + "index=" + this.index;
        }
    }

    public static final class WrongInputCount extends PsbtFinalizeException {
        private final UInt inTx;
        private final UInt inMap;

        public WrongInputCount(UInt inTx, UInt inMap) {
            this.inTx = inTx;
            this.inMap = inMap;
        }

        public final UInt getInTx() {
            return this.inTx;
        }

        public final UInt getInMap() {
            return this.inMap;
        }

        @Override
        public String getMessage() {
            return "inTx=" + this.inTx + ", " + "inMap=" + this.inMap;
        }
    }

    public static final class InputIdxOutofBounds extends PsbtFinalizeException {
        private final UInt psbtInp;
        private final UInt requested;

        public InputIdxOutofBounds(UInt psbtInp, UInt requested) {
            this.psbtInp = psbtInp;
            this.requested = requested;
        }

        public final UInt getPsbtInp() {
            return this.psbtInp;
        }

        public final UInt getRequested() {
            return this.requested;
        }

        @Override
        public String getMessage() {
            return "psbtInp=" + this.psbtInp + ", " + "requested=" + this.requested;
        }
    }
}
