/*
 * Names the two ways a PSBT string can fail to parse, as checked exceptions. Each is built from
 * the error buffer a failed native call leaves in its status, through the shared ErrorHandler and
 * the parse error converter.
 */
package org.pelrador;

/**
 * Why a PSBT string could not be parsed.
 */
public abstract class PsbtParseException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so PsbtEncoding and Base64Encoding are the only subclasses.
     */
    private PsbtParseException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PsbtParseException> {
        private ErrorHandler() {
        }

        @Override
        public PsbtParseException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypePsbtParseError.INSTANCE.lift(error_buf);
        }
    }

    public static final class PsbtEncoding extends PsbtParseException {
        private final String errorMessage;

        public PsbtEncoding(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Both variants format their text the same way, so getMessage alone cannot tell them
            // apart; check the class instead.
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class Base64Encoding extends PsbtParseException {
        private final String errorMessage;

        public Base64Encoding(String errorMessage) {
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
}
