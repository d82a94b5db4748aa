/*
 * Models the ways turning a script into an address can fail as Exception subclasses. Because the
 * constructor is private, only the nested classes can extend it. ErrorHandler turns the error
 * buffer from a failed native call into one of them through FfiConverterTypeFromScriptError.
 * WitnessProgram and WitnessVersion carry a message string and report it as "errorMessage="
 * followed by the text. The two dataless variants report an empty message.
 */
package org.pelrador;

/**
 * Why a script has no address form.
 */
public abstract class FromScriptException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private FromScriptException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FromScriptException> {
        private ErrorHandler() {
        }

        @Override
        public FromScriptException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeFromScriptError.INSTANCE.lift(error_buf);
        }
    }

    public static final class UnrecognizedScript extends FromScriptException {
        public UnrecognizedScript() {
        }

        @Override
        public String getMessage() {
            // No data to report, so the message is an empty string rather than null.
            return "";
        }
    }

    public static final class WitnessProgram extends FromScriptException {
        private final String errorMessage;

        public WitnessProgram(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // With an errorMessage of "bad", getMessage returns "errorMessage=bad"; a null message
            // prints as "errorMessage=null".
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class WitnessVersion extends FromScriptException {
        private final String errorMessage;

        public WitnessVersion(String errorMessage) {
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

    public static final class OtherFromScriptErr extends FromScriptException {
        public OtherFromScriptErr() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
