/*
 * Describes each way transaction decoding can fail as a checked exception subclass, so callers can
 * catch TransactionException or one specific variant. Native calls that can fail this way pass
 * ErrorHandler, whose lift hands the error buffer to FfiConverterTypeTransactionError to build the
 * matching variant. Variants without details return an empty message. InvalidChecksum and
 * UnsupportedSegwitFlag keep their fields and put them into the message.
 */
package org.pelrador;

import kotlin.UByte;

/**
 * Why bytes could not be decoded as a transaction.
 */
public abstract class TransactionException extends Exception {
    /**
     * Shared instance handed to native calls; the field bears the same name as the nested class it
     * holds.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so only the variants nested in this class can extend it.
     */
    private TransactionException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<TransactionException> {
        private ErrorHandler() {
        }

        @Override
        public TransactionException lift(RustBuffer.ByValue error_buf) {
            // The variant and its fields come from the buffer's serialized contents, not from Java
            // code here.
            return FfiConverterTypeTransactionError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Io extends TransactionException {
        public Io() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class OversizedVectorAllocation extends TransactionException {
        public OversizedVectorAllocation() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidChecksum extends TransactionException {
        private final String expected;
        private final String actual;

        public InvalidChecksum(String expected, String actual) {
            this.expected = expected;
            this.actual = actual;
        }

        public final String getExpected() {
            return this.expected;
        }

        public final String getActual() {
            return this.actual;
        }

        @Override
        public String getMessage() {
            // For example, expected "ab" and actual "cd" give "expected=ab, actual=cd".
            return "expected=" + this.expected + ", " + "actual=" + this.actual;
        }
    }

    public static final class NonMinimalVarInt extends TransactionException {
        public NonMinimalVarInt() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class ParseFailed extends TransactionException {
        public ParseFailed() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class UnsupportedSegwitFlag extends TransactionException {
        private final UByte flag;

        public UnsupportedSegwitFlag(UByte flag) {
            this.flag = flag;
        }

        public final UByte getFlag() {
            return this.flag;
        }

        @Override
        public String getMessage() {
            // Concatenation calls UByte.toString, which prints the unsigned value, so flag 200
            // gives "flag=200" rather than a negative byte.
            return "flag=" + this.flag;
        }
    }

    public static final class OtherTransactionErr extends TransactionException {
        public OtherTransactionErr() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
