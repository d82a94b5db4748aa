/*
 * Models each reason a native address parse can fail as its own exception subclass, so callers can
 * catch the base type or test for one variant. The shared ErrorHandler is passed to the native
 * call wrapper, which hands it the error buffer of a failed status. lift then turns that buffer
 * into one of the nested variants.
 */
package org.pelrador;

/**
 * Why a text could not be parsed as an address of the given network.
 */
public abstract class AddressParseException extends Exception {
    /**
     * One handler instance serves every call that can raise this error, and its constructor is
     * private. This field is the only instance created here.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so only the nested variants below can extend this class and the set of reasons
     * stays closed.
     */
    private AddressParseException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<AddressParseException> {
        private ErrorHandler() {
        }

        @Override
        public AddressParseException lift(RustBuffer.ByValue error_buf) {
            // Reads the variant, and any detail field it carries, from the buffer the native side
            // filled in.
            return FfiConverterTypeAddressParseError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Base58 extends AddressParseException {
        public Base58() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Bech32 extends AddressParseException {
        public Bech32() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class WitnessVersion extends AddressParseException {
        private final String errorMessage;

        public WitnessVersion(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Prefixes the native detail text with its field name. A detail of abc gives
            // errorMessage=abc, and a null detail prints as errorMessage=null.
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class WitnessProgram extends AddressParseException {
        private final String errorMessage;

        public WitnessProgram(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Same format as WitnessVersion: the field name, an equals sign, then the native
            // detail text.
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class UnknownHrp extends AddressParseException {
        public UnknownHrp() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class LegacyAddressTooLong extends AddressParseException {
        public LegacyAddressTooLong() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidBase58PayloadLength extends AddressParseException {
        public InvalidBase58PayloadLength() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidLegacyPrefix extends AddressParseException {
        public InvalidLegacyPrefix() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class NetworkValidation extends AddressParseException {
        public NetworkValidation() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class OtherAddressParseErr extends AddressParseException {
        public OtherAddressParseErr() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
