/*
 * Represents the ways a native descriptor call can fail as checked exceptions, with one final
 * nested subclass per case under an abstract base. The shared ErrorHandler receives a failed
 * call's serialized error buffer. Its lift passes that buffer to FfiConverterTypeDescriptorError
 * and returns whatever DescriptorException the converter builds. Six cases carry no data and give
 * an empty message. The other nine each keep one string, which a getter returns and getMessage
 * shows as name=value.
 */
package org.pelrador;

/**
 * Why a descriptor could not be parsed or used.
 */
public abstract class DescriptorException extends Exception {
    /**
     * One shared handler with no state of its own, so every call can reuse it wherever a
     * UniffiRustCallStatusErrorHandler for this type is expected.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Private, so only the classes nested here can extend the base. The cases are fixed to those
     * declared in this file, and catching the base covers every one of them.
     */
    private DescriptorException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<DescriptorException> {
        private ErrorHandler() {
        }

        @Override
        public DescriptorException lift(RustBuffer.ByValue error_buf) {
            // All decoding of the buffer is left to FfiConverterTypeDescriptorError; this method
            // only fixes the result type to DescriptorException.
            return FfiConverterTypeDescriptorError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * Cases without data, like this one, are identified by class alone. Their getMessage returns
     * an empty string, so Throwable.toString gives the class name followed by ": " and nothing
     * more.
     */
    public static final class InvalidHdKeyPath extends DescriptorException {
        public InvalidHdKeyPath() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class MissingPrivateData extends DescriptorException {
        public MissingPrivateData() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidDescriptorChecksum extends DescriptorException {
        public InvalidDescriptorChecksum() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class HardenedDerivationXpub extends DescriptorException {
        public HardenedDerivationXpub() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class MultiPath extends DescriptorException {
        public MultiPath() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Cases with a string, like this one, store it unchanged in a final field with no null check,
     * and the getter returns that same reference.
     */
    public static final class Key extends DescriptorException {
        private final String errorMessage;

        public Key(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // Prefixes the field name, so a Key built with "bad key" reports errorMessage=bad key,
            // and one built with null reports errorMessage=null through string concatenation.
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class Generic extends DescriptorException {
        private final String errorMessage;

        public Generic(String errorMessage) {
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

    public static final class Policy extends DescriptorException {
        private final String errorMessage;

        public Policy(String errorMessage) {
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
     * Keeps its one string under the name charector, which getMessage also uses as the prefix: a
     * value of "#" gives charector=#.
     */
    public static final class InvalidDescriptorCharacter extends DescriptorException {
        private final String charector;

        public InvalidDescriptorCharacter(String charector) {
            this.charector = charector;
        }

        public final String getCharector() {
            return this.charector;
        }

        @Override
        public String getMessage() {
            return "charector=" + this.charector;
        }
    }

    /**
     * Bip32 and Hex here are distinct types from DescriptorKeyException.Bip32 and
     * ElectrumException.Hex, so a catch must name the enclosing class to pick the right one.
     */
    public static final class Bip32 extends DescriptorException {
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

    public static final class Base58 extends DescriptorException {
        private final String errorMessage;

        public Base58(String errorMessage) {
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

    public static final class Pk extends DescriptorException {
        private final String errorMessage;

        public Pk(String errorMessage) {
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

    public static final class Miniscript extends DescriptorException {
        private final String errorMessage;

        public Miniscript(String errorMessage) {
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

    public static final class Hex extends DescriptorException {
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

    /**
     * The last no-data case; callers tell it apart only with instanceof or a dedicated catch.
     */
    public static final class ExternalAndInternalAreTheSame extends DescriptorException {
        public ExternalAndInternalAreTheSame() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
