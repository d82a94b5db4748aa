/*
 * Models the ways an amount parse can fail as a closed set of nested subclasses, since the private
 * constructor lets nothing outside this class extend it. A failed native call's error buffer
 * reaches the shared ErrorHandler, whose lift passes it to the converter and gets back one of the
 * six variants to throw.
 */
package org.pelrador;

/**
 * Why an amount could not be parsed.
 */
public abstract class ParseAmountException extends Exception {
    /**
     * Named like its nested class; in an expression, ParseAmountException.ErrorHandler names this
     * field, as Java prefers a variable over a type of the same name.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private ParseAmountException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<ParseAmountException> {
        private ErrorHandler() {
        }

        @Override
        public ParseAmountException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeParseAmountError.INSTANCE.lift(error_buf);
        }
    }

    public static final class OutOfRange extends ParseAmountException {
        public OutOfRange() {
        }

        @Override
        public String getMessage() {
            // Variants without data report an empty message.
            return "";
        }
    }

    public static final class TooPrecise extends ParseAmountException {
        public TooPrecise() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class MissingDigits extends ParseAmountException {
        public MissingDigits() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InputTooLarge extends ParseAmountException {
        public InputTooLarge() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidCharacter extends ParseAmountException {
        private final String errorMessage;

        public InvalidCharacter(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // The message is the field name and value, e.g. "errorMessage=x", or
            // "errorMessage=null" when null was passed in.
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class OtherParseAmountErr extends ParseAmountException {
        public OtherParseAmountErr() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
