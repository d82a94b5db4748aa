/*
 * Reports a sighash type name that could not be parsed. Its one variant, Invalid, carries the text
 * of the native error and is built from a failed call's error buffer through the shared
 * ErrorHandler.
 */
package org.pelrador;

/**
 * Why a sighash type name could not be parsed.
 */
public abstract class SighashParseException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private SighashParseException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<SighashParseException> {
        private ErrorHandler() {
        }

        @Override
        public SighashParseException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeSighashParseError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Invalid extends SighashParseException {
        private final String errorMessage;

        public Invalid(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Adds a prefix to the stored text, so an error text of x reads as errorMessage=x.
            return "errorMessage=" + this.errorMessage;
        }
    }
}
