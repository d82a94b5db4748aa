/*
 * Represents native connect failures as exceptions whose error handler lifts a native buffer
 * through FfiConverterTypeCannotConnectError. The single Include subtype keeps an int height and
 * reports it in its message.
 */
package org.pelrador;

import unnamed.ChainTip;
import unnamed.ConstructorMarker;
import unnamed.LayoutBlocks;

public abstract class CannotConnectException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private CannotConnectException() {
        super();
    }

    public CannotConnectException(ConstructorMarker constructorMarker) {
        this();
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<CannotConnectException> {
        private ErrorHandler() {
        }

        @Override
        public CannotConnectException lift(RustBuffer.ByValue error_buf) {
            return (CannotConnectException) FfiConverterTypeCannotConnectError.INSTANCE.lift(error_buf);
        }

        public ErrorHandler(ConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Can be constructed only through the public overload that takes a ConstructorMarker.
     */
    public static final class Include extends CannotConnectException {
        private final int height;

        private Include(int height) {
            super((ConstructorMarker)null);
            this.height = height;
        }

        public final int getHeight_pVg5ArA() {
            return this.height;
        }

        @Override
        public String getMessage() {
            // The height passes through ChainTip.toStr before it is joined with the "height="
            // prefix.
            return LayoutBlocks.concat("height=", ChainTip.toStr(this.height));
        }

        public Include(int height, ConstructorMarker constructorMarker) {
            this(height);
        }
    }
}
