/*
 * Checked exception with three kinds, plus a handler that rebuilds them from the error buffer a
 * failed native call leaves behind. Callers pass the shared ErrorHandler field to the call
 * wrapper, as Mnemonic.fromString does with its own error type, and the wrapper hands the buffer
 * to lift.
 */
package org.pelrador;

/**
 * Why a wallet could not be loaded from its persisted state.
 */
public abstract class LoadWithPersistException extends Exception {
    /**
     * Only this field creates an ErrorHandler, since its constructor is private, so all calls
     * share one handler.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private LoadWithPersistException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<LoadWithPersistException> {
        private ErrorHandler() {
        }

        @Override
        public LoadWithPersistException lift(RustBuffer.ByValue error_buf) {
            // Decoding the buffer, including which kind to build, is left entirely to the
            // converter.
            return FfiConverterTypeLoadWithPersistError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Persist extends LoadWithPersistException {
        private final String errorMessage;

        public Persist(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // The message is the stored text behind a fixed prefix, for example "errorMessage="
            // followed by the text.
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class InvalidChangeSet extends LoadWithPersistException {
        private final String errorMessage;

        public InvalidChangeSet(String errorMessage) {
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

    public static final class CouldNotLoad extends LoadWithPersistException {
        public CouldNotLoad() {
        }

        @Override
        public String getMessage() {
            // This kind carries no detail, so its message is an empty string rather than null.
            return "";
        }
    }
}
