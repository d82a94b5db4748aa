package org.pelrador;

/**
 * Why a fee rate could not be computed.
 */
public abstract class FeeRateException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private FeeRateException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FeeRateException> {
        private ErrorHandler() {
        }

        @Override
        public FeeRateException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeFeeRateError.INSTANCE.lift(error_buf);
        }
    }

    public static final class ArithmeticOverflow extends FeeRateException {
        public ArithmeticOverflow() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
