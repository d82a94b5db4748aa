/*
 * Models each way that building a transaction can fail as a closed family of checked exceptions,
 * one final nested subclass per case. The shared ErrorHandler turns the error buffer of a failed
 * native call into the matching subclass by delegating to FfiConverterTypeCreateTxError. Each
 * subclass carries its details as fields and builds getMessage from them as name=value pairs, or
 * returns an empty message when it carries none.
 */
package org.pelrador;

import kotlin.ULong;

/**
 * Why a transaction could not be built.
 */
public abstract class CreateTxException extends Exception {
    /**
     * One shared handler; the field has the same name as its type, so
     * CreateTxException.ErrorHandler means this instance where a value is expected and the nested
     * class where a type is.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so only the nested classes below can extend this class, and the set of failure
     * cases is fixed here.
     */
    private CreateTxException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<CreateTxException> {
        /**
         * Private, so the static field above stays the only instance.
         */
        private ErrorHandler() {
        }

        @Override
        public CreateTxException lift(RustBuffer.ByValue error_buf) {
            // How the buffer is decoded, and so which subclass comes back, is left to the
            // converter.
            return FfiConverterTypeCreateTxError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * Variants that carry a native error's text keep it as a plain String, so they hold nothing
     * native and need no release.
     */
    public static final class Descriptor extends CreateTxException {
        private final String errorMessage;

        public Descriptor(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // No message is passed to the Exception constructor; this override supplies it, for
            // example errorMessage=bad key for an error message of bad key.
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class Policy extends CreateTxException {
        private final String errorMessage;

        public Policy(String errorMessage) {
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
     * kind is kept as the text the native error gave, and getMessage prints it after kind=.
     */
    public static final class SpendingPolicyRequired extends CreateTxException {
        private final String kind;

        public SpendingPolicyRequired(String kind) {
            this.kind = kind;
        }

        public final String getKind() {
            return this.kind;
        }

        @Override
        public String getMessage() {
            return "kind=" + this.kind;
        }
    }

    /**
     * Variants with no fields return an empty message, so only the class tells these cases apart.
     */
    public static final class Version0 extends CreateTxException {
        public Version0() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Version1Csv extends CreateTxException {
        public Version1Csv() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Inside this class the name LockTime refers to this nested exception, not to the LockTime
     * type used elsewhere, so code here that needs that type must qualify it.
     */
    public static final class LockTime extends CreateTxException {
        private final String requested;
        private final String required;

        public LockTime(String requested, String required) {
            this.requested = requested;
            this.required = required;
        }

        public final String getRequested() {
            return this.requested;
        }

        public final String getRequired() {
            return this.required;
        }

        @Override
        public String getMessage() {
            // Two fields are joined with a comma and a space: requested 100 and required 200 give
            // requested=100, required=200.
            return "requested=" + this.requested + ", " + "required=" + this.required;
        }
    }

    /**
     * sequence and csv are both carried as text, so comparing them as numbers needs parsing first.
     */
    public static final class RbfSequenceCsv extends CreateTxException {
        private final String sequence;
        private final String csv;

        public RbfSequenceCsv(String sequence, String csv) {
            this.sequence = sequence;
            this.csv = csv;
        }

        public final String getSequence() {
            return this.sequence;
        }

        public final String getCsv() {
            return this.csv;
        }

        @Override
        public String getMessage() {
            return "sequence=" + this.sequence + ", " + "csv=" + this.csv;
        }
    }

    /**
     * FeeTooLow and FeeRateTooLow both carry the required value as text and build the same message
     * shape, so a handler must test the class to know which of the two was raised.
     */
    public static final class FeeTooLow extends CreateTxException {
        private final String required;

        public FeeTooLow(String required) {
            this.required = required;
        }

        public final String getRequired() {
            return this.required;
        }

        @Override
        public String getMessage() {
            return "required=" + this.required;
        }
    }

    public static final class FeeRateTooLow extends CreateTxException {
        private final String required;

        public FeeRateTooLow(String required) {
            this.required = required;
        }

        public final String getRequired() {
            return this.required;
        }

        @Override
        public String getMessage() {
            return "required=" + this.required;
        }
    }

    public static final class NoUtxosSelected extends CreateTxException {
        public NoUtxosSelected() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * index is a ULong, and string concatenation uses its toString, which prints the unsigned
     * value.
     */
    public static final class OutputBelowDustLimit extends CreateTxException {
        private final ULong index;

        public OutputBelowDustLimit(ULong index) {
            this.index = index;
        }

        public final ULong getIndex() {
            return this.index;
        }

        @Override
        public String getMessage() {
            return "index=" + this.index;
        }
    }

    public static final class ChangePolicyDescriptor extends CreateTxException {
        public ChangePolicyDescriptor() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class CoinSelection extends CreateTxException {
        private final String errorMessage;

        public CoinSelection(String errorMessage) {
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
     * needed and available are ULong amounts; for example, needed 1500 with available 1000 gives
     * the message needed=1500, available=1000.
     */
    public static final class InsufficientFunds extends CreateTxException {
        private final ULong needed;
        private final ULong available;

        public InsufficientFunds(ULong needed, ULong available) {
            this.needed = needed;
            this.available = available;
        }

        public final ULong getNeeded() {
            return this.needed;
        }

        public final ULong getAvailable() {
            return this.available;
        }

        @Override
        public String getMessage() {
            return "needed=" + this.needed + ", " + "available=" + this.available;
        }
    }

    public static final class NoRecipients extends CreateTxException {
        public NoRecipients() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Psbt and MiniscriptPsbt both carry only an error message string, so only the class tells
     * which of the two cases was raised.
     */
    public static final class Psbt extends CreateTxException {
        private final String errorMessage;

        public Psbt(String errorMessage) {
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

    public static final class MissingKeyOrigin extends CreateTxException {
        private final String key;

        public MissingKeyOrigin(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public String getMessage() {
            return "key=" + this.key;
        }
    }

    /**
     * The outpoint arrives as a string, not as a structured outpoint, and is copied into the
     * message unchanged.
     */
    public static final class UnknownUtxo extends CreateTxException {
        private final String outpoint;

        public UnknownUtxo(String outpoint) {
            this.outpoint = outpoint;
        }

        public final String getOutpoint() {
            return this.outpoint;
        }

        @Override
        public String getMessage() {
            return "outpoint=" + this.outpoint;
        }
    }

    public static final class MissingNonWitnessUtxo extends CreateTxException {
        private final String outpoint;

        public MissingNonWitnessUtxo(String outpoint) {
            this.outpoint = outpoint;
        }

        public final String getOutpoint() {
            return this.outpoint;
        }

        @Override
        public String getMessage() {
            return "outpoint=" + this.outpoint;
        }
    }

    public static final class MiniscriptPsbt extends CreateTxException {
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

    public static final class PushBytesError extends CreateTxException {
        public PushBytesError() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Like the other variants with an empty message, this one is told apart only by its class, so
     * callers catch or test for it by type.
     */
    public static final class LockTimeConversionError extends CreateTxException {
        public LockTimeConversionError() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
