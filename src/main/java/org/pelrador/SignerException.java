/*
 * Lists the ways signing a PSBT can fail, as a closed set of checked exceptions. A failed native
 * call leaves an error buffer in its status; ErrorHandler passes it to the signer error converter,
 * which picks the variant. The eleven variants without fields all report an empty message, so only
 * their class tells them apart. The last six carry the native error text and report it as
 * errorMessage=text.
 */
package org.pelrador;

/**
 * Why a PSBT could not be signed.
 */
public abstract class SignerException extends Exception {
    /**
     * The only instance of the handler, since its constructor is private; pass it to calls that
     * can fail with a signer error.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so the seventeen nested classes are the only subclasses.
     */
    private SignerException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<SignerException> {
        private ErrorHandler() {
        }

        @Override
        public SignerException lift(RustBuffer.ByValue error_buf) {
            // Keeps no state of its own; the converter decides which variant the buffer holds.
            return FfiConverterTypeSignerError.INSTANCE.lift(error_buf);
        }
    }

    public static final class MissingKey extends SignerException {
        public MissingKey() {
        }

        @Override
        public String getMessage() {
            // Returns an empty string, not null, so code that logs or joins the message gets no
            // null here, but also no detail.
            return "";
        }
    }

    public static final class InvalidKey extends SignerException {
        public InvalidKey() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class UserCanceled extends SignerException {
        public UserCanceled() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Carries no index, unlike PsbtFinalizeException.InputIdxOutofBounds, so the number of the
     * failing input is not available from this exception.
     */
    public static final class InputIndexOutOfRange extends SignerException {
        public InputIndexOutOfRange() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class MissingNonWitnessUtxo extends SignerException {
        public MissingNonWitnessUtxo() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidNonWitnessUtxo extends SignerException {
        public InvalidNonWitnessUtxo() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class MissingWitnessUtxo extends SignerException {
        public MissingWitnessUtxo() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class MissingWitnessScript extends SignerException {
        public MissingWitnessScript() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class MissingHdKeypath extends SignerException {
        public MissingHdKeypath() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class NonStandardSighash extends SignerException {
        public NonStandardSighash() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidSighash extends SignerException {
        public InvalidSighash() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * The first of six variants that keep the native error text and format it the same way, so
     * their messages alone do not show which variant was thrown.
     */
    public static final class SighashP2wpkh extends SignerException {
        private final String errorMessage;

        public SighashP2wpkh(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class SighashTaproot extends SignerException {
        private final String errorMessage;

        public SighashTaproot(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class TxInputsIndexError extends SignerException {
        private final String errorMessage;

        public TxInputsIndexError(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    /**
     * Keeps the error text the converter passed in; getMessage adds only the errorMessage= prefix.
     */
    public static final class MiniscriptPsbt extends SignerException {
        private final String errorMessage;

        public MiniscriptPsbt(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class External extends SignerException {
        private final String errorMessage;

        public External(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    /**
     * Inside SignerException this simple name means this nested class, so code here that needs the
     * PSBT object type must write org.pelrador.Psbt. Outside code reaches this variant as
     * SignerException.Psbt.
     */
    public static final class Psbt extends SignerException {
        private final String errorMessage;

        public Psbt(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Formats like the other text variants: an error text of x gives errorMessage=x.
            return "errorMessage=" + this.errorMessage;
        }
    }
}
