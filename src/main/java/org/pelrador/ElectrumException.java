/*
 * Represents the failures of Electrum server calls as a closed set of seventeen checked
 * exceptions. Each is a final class nested under an abstract base whose private constructor stops
 * outside code from adding more. The shared ErrorHandler turns a failed call's error buffer into
 * one of them by delegating to FfiConverterTypeElectrumError. Ten cases carry one string, nine
 * under errorMessage and InvalidDnsNameError under domain, and getMessage shows it as name=value.
 * The remaining seven carry nothing and report an empty message.
 */
package org.pelrador;

/**
 * Why a request to an Electrum server failed.
 */
public abstract class ElectrumException extends Exception {
    /**
     * A single instance with no state, reused for every call that reports this error type.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private ElectrumException() {
    }

    /** Reads the error a failed call left in its status. */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<ElectrumException> {
        private ErrorHandler() {
        }

        @Override
        public ElectrumException lift(RustBuffer.ByValue error_buf) {
            // Only delegates; FfiConverterTypeElectrumError decides which exception is returned,
            // not this method.
            return FfiConverterTypeElectrumError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * String cases store their text as given, with no trimming or null check, so getErrorMessage
     * returns exactly what the converter supplied.
     */
    public static final class IoError extends ElectrumException {
        private final String errorMessage;

        public IoError(String errorMessage) {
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

    public static final class Json extends ElectrumException {
        private final String errorMessage;

        public Json(String errorMessage) {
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
     * Shares its simple name with DescriptorException.Hex. Code that imports both must qualify
     * them, and a catch of one does not catch the other.
     */
    public static final class Hex extends ElectrumException {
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

    public static final class Protocol extends ElectrumException {
        private final String errorMessage;

        public Protocol(String errorMessage) {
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

    public static final class Bitcoin extends ElectrumException {
        private final String errorMessage;

        public Bitcoin(String errorMessage) {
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
     * No-data cases such as this one return "" from getMessage, so Throwable.toString gives the
     * class name, a colon and a space, with no detail after it.
     */
    public static final class AlreadySubscribed extends ElectrumException {
        public AlreadySubscribed() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class NotSubscribed extends ElectrumException {
        public NotSubscribed() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidResponse extends ElectrumException {
        private final String errorMessage;

        public InvalidResponse(String errorMessage) {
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

    public static final class Message extends ElectrumException {
        private final String errorMessage;

        public Message(String errorMessage) {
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
     * Its only field is domain rather than errorMessage, so code that reads errorMessage from the
     * other string cases has to call getDomain here.
     */
    public static final class InvalidDnsNameError extends ElectrumException {
        private final String domain;

        public InvalidDnsNameError(String domain) {
            this.domain = domain;
        }

        public final String getDomain() {
            return this.domain;
        }

        @Override
        public String getMessage() {
            // A domain of "node" gives the message domain=node; a null domain gives domain=null.
            return "domain=" + this.domain;
        }
    }

    public static final class MissingDomain extends ElectrumException {
        public MissingDomain() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * Like the other no-data cases, it holds no count or cause; only its class records what
     * happened.
     */
    public static final class AllAttemptsErrored extends ElectrumException {
        public AllAttemptsErrored() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class SharedIoError extends ElectrumException {
        private final String errorMessage;

        public SharedIoError(String errorMessage) {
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

    public static final class CouldntLockReader extends ElectrumException {
        public CouldntLockReader() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Mpsc extends ElectrumException {
        public Mpsc() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    /**
     * The message shows the stored text after the prefix: a value of "refused" gives
     * errorMessage=refused.
     */
    public static final class CouldNotCreateConnection extends ElectrumException {
        private final String errorMessage;

        public CouldNotCreateConnection(String errorMessage) {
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
     * Carries nothing, so catching it tells the caller the kind of failure and nothing more.
     */
    public static final class RequestAlreadyConsumed extends ElectrumException {
        public RequestAlreadyConsumed() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }
}
