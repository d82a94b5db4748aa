/*
 * Represents each way a native BIP-32 key or path operation can fail as a nested exception
 * variant, some carrying a detail value from the native side. The shared ErrorHandler receives a
 * failed call's error buffer, and lift reads it into the matching variant. Each variant with a
 * detail renders it in getMessage as name=value.
 */
package org.pelrador;

import kotlin.UInt;

/**
 * Why a BIP-32 key or derivation path could not be parsed or derived.
 */
public abstract class Bip32Exception extends Exception {
    /**
     * The one handler instance passed to native calls that can raise this error. Its private
     * constructor keeps others from being made outside this class.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so the nested variants are the only subclasses.
     */
    private Bip32Exception() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<Bip32Exception> {
        private ErrorHandler() {
        }

        @Override
        public Bip32Exception lift(RustBuffer.ByValue error_buf) {
            // Builds the variant named in the buffer, reading its detail fields along with it.
            return FfiConverterTypeBip32Error.INSTANCE.lift(error_buf);
        }
    }

    public static final class CannotDeriveFromHardenedKey extends Bip32Exception {
        public CannotDeriveFromHardenedKey() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Secp256k1 extends Bip32Exception {
        private final String errorMessage;

        public Secp256k1(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Renders the native detail text after errorMessage=; a null detail prints as null.
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class InvalidChildNumber extends Bip32Exception {
        private final UInt childNumber;

        /**
         * Keeps the number as an unsigned 32-bit UInt, so values at and above 2147483648 stay
         * positive rather than wrapping to negative ints.
         */
        public InvalidChildNumber(UInt childNumber) {
            this.childNumber = childNumber;
        }

        public final UInt getChildNumber() {
            return this.childNumber;
        }

        @Override
        public String getMessage() {
            // UInt prints in unsigned decimal: a child number of 4294967295 shows as
            // childNumber=4294967295, not -1.
            return "childNumber=" + this.childNumber;
        }
    }

    public static final class InvalidChildNumberFormat extends Bip32Exception {
        public InvalidChildNumberFormat() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidDerivationPathFormat extends Bip32Exception {
        public InvalidDerivationPathFormat() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class UnknownVersion extends Bip32Exception {
        private final String version;

        public UnknownVersion(String version) {
            this.version = version;
        }

        public final String getVersion() {
            return this.version;
        }

        @Override
        public String getMessage() {
            // Reports the version text as the native side gave it, after version=.
            return "version=" + this.version;
        }
    }

    public static final class WrongExtendedKeyLength extends Bip32Exception {
        private final UInt length;

        public WrongExtendedKeyLength(UInt length) {
            this.length = length;
        }

        public final UInt getLength() {
            return this.length;
        }

        @Override
        public String getMessage() {
            // Prints the reported length in unsigned decimal, for example length=77.
            return "length=" + this.length;
        }
    }

    public static final class Base58 extends Bip32Exception {
        private final String errorMessage;

        public Base58(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Same name=value format as Secp256k1, with the native detail text.
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class Hex extends Bip32Exception {
        private final String errorMessage;

        public Hex(String errorMessage) {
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

    public static final class InvalidPublicKeyHexLength extends Bip32Exception {
        private final UInt length;

        public InvalidPublicKeyHexLength(UInt length) {
            this.length = length;
        }

        public final UInt getLength() {
            return this.length;
        }

        @Override
        public String getMessage() {
            // Unsigned decimal, as for WrongExtendedKeyLength; a length of 65 gives length=65.
            return "length=" + this.length;
        }
    }

    public static final class UnknownError extends Bip32Exception {
        private final String errorMessage;

        public UnknownError(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Carries whatever detail text the native side attached, prefixed with errorMessage=.
            return "errorMessage=" + this.errorMessage;
        }
    }
}
