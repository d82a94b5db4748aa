package org.pelrador;

/**
 * Why a sync or scan request could not be built.
 */
public abstract class RequestBuilderException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private RequestBuilderException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<RequestBuilderException> {
        private ErrorHandler() {
        }

        @Override
        public RequestBuilderException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeRequestBuilderError.INSTANCE.lift(error_buf);
        }
    }

    public static final class RequestAlreadyConsumed extends RequestBuilderException {
        public RequestAlreadyConsumed() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
