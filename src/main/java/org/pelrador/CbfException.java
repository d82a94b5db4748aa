package org.pelrador;

/**
 * Why a request to the compact block filter node failed.
 */
public abstract class CbfException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private CbfException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<CbfException> {
        private ErrorHandler() {
        }

        @Override
        public CbfException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeCbfError.INSTANCE.lift(error_buf);
        }
    }

    public static final class NodeStopped extends CbfException {
        public NodeStopped() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
