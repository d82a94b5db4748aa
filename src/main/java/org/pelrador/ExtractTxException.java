/*
 * Represents why a transaction could not be extracted from a PSBT, as a closed set of four checked
 * exceptions. The shared ErrorHandler obtains them from FfiConverterTypeExtractTxError. Only
 * AbsurdFeeRate carries data, a fee rate held as a long; the other three report an empty message.
 */
package org.pelrador;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Why a transaction could not be extracted from a PSBT.
 */
public abstract class ExtractTxException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so the four nested classes are the only possible cases.
     */
    private ExtractTxException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<ExtractTxException> {
        private ErrorHandler() {
        }

        @Override
        public ExtractTxException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeExtractTxError.INSTANCE.lift(error_buf);
        }
    }

    public static final class AbsurdFeeRate extends ExtractTxException {
        /**
         * Stored as a plain long, which getMessage prints in signed decimal: 5000 gives
         * feeRate=5000.
         */
        private final long feeRate;

        public AbsurdFeeRate(long feeRate, DefaultConstructorMarker marker) {
            this.feeRate = feeRate;
        }

        public final long getFeeRate_s_VKNKU() {
            return this.feeRate;
        }

        @Override
        public String getMessage() {
            return "feeRate=" + this.feeRate;
        }
    }

    public static final class MissingInputValue extends ExtractTxException {
        public MissingInputValue() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class SendingTooMuch extends ExtractTxException {
        public SendingTooMuch() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class OtherExtractTxErr extends ExtractTxException {
        public OtherExtractTxErr() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
