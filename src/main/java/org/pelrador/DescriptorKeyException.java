/*
 * Represents the three ways a native descriptor-key call can fail, as final subclasses nested in a
 * closed checked exception. DescriptorSecretKey.derive passes the shared ErrorHandler to
 * uniffiRustCallWithError, and the handler's lift hands the error buffer to
 * FfiConverterTypeDescriptorKeyError. Parse and Bip32 each carry one string, shown as
 * errorMessage=value. InvalidKeyType carries none and reports an empty message.
 */
package org.pelrador;

/**
 * Why a descriptor key could not be parsed or derived.
 */
public abstract class DescriptorKeyException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so the cases stay limited to the three classes nested here.
     */
    private DescriptorKeyException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<DescriptorKeyException> {
        private ErrorHandler() {
        }

        @Override
        public DescriptorKeyException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeDescriptorKeyError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Parse extends DescriptorKeyException {
        private final String errorMessage;

        public Parse(String errorMessage) {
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
     * Has no fields; only its class tells it apart.
     */
    public static final class InvalidKeyType extends DescriptorKeyException {
        public InvalidKeyType() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Bip32 extends DescriptorKeyException {
        private final String errorMessage;

        public Bip32(String errorMessage) {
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
