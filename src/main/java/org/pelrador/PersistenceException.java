package org.pelrador;

/**
 * Why wallet state could not be persisted or read back.
 */
public abstract class PersistenceException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private PersistenceException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PersistenceException> {
        private ErrorHandler() {
        }

        @Override
        public PersistenceException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypePersistenceError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Reason extends PersistenceException {
        private final String errorMessage;

        public Reason(String errorMessage) {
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
