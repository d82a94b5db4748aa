/*
 * Models the ways of failing to create a wallet in its persister as a closed family of checked
 * exceptions. The shared ErrorHandler turns a failed native call's error buffer into one of the
 * three nested variants through FfiConverterTypeCreateWithPersistError, and each variant builds
 * getMessage from its fields.
 */
package org.pelrador;

/**
 * Why a new wallet could not be created in its persister.
 */
public abstract class CreateWithPersistException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so Persist, DataAlreadyExists and Descriptor are the only subclasses, and each of
     * them is final.
     */
    private CreateWithPersistException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<CreateWithPersistException> {
        private ErrorHandler() {
        }

        @Override
        public CreateWithPersistException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeCreateWithPersistError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Persist extends CreateWithPersistException {
        private final String errorMessage;

        public Persist(String errorMessage) {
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
     * Carries no detail and returns an empty message, so it is recognised by its type alone.
     */
    public static final class DataAlreadyExists extends CreateWithPersistException {
        public DataAlreadyExists() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * This nested Descriptor is an exception and shadows the Descriptor class within this type, so
     * code here that needs the descriptor class must qualify it.
     */
    public static final class Descriptor extends CreateWithPersistException {
        private final String errorMessage;

        public Descriptor(String errorMessage) {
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
