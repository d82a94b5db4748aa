package org.pelrador;

import kotlin.UInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Why a hash could not be parsed: bytes of the wrong length, or text that is not valid hex.
 */
public abstract class HashParseException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private HashParseException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<HashParseException> {
        private ErrorHandler() {
        }

        @Override
        public HashParseException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeHashParseError.INSTANCE.lift(error_buf);
        }
    }

    public static final class InvalidHash extends HashParseException {
        private final int len;

        public InvalidHash(int len, DefaultConstructorMarker marker) {
            this.len = len;
        }

        public final int getLen_pVg5ArA() {
            return this.len;
        }

        @Override
        public String getMessage() {
            return "len=" + this.len;
        }
    }

    public static final class InvalidHexString extends HashParseException {
        private final String hex;

        public InvalidHexString(String hex) {
            this.hex = hex;
        }

        public final String getHex() {
            return this.hex;
        }

        @Override
        public String getMessage() {
            return "hex=" + this.hex;
        }
    }
}
