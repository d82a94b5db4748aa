/*
 * Models the fee-calculation errors lifted from native error buffers as two subtypes: one that
 * carries a list of OutPoint and one that carries an amount string. destroy() picks the subtype
 * and releases what it carries.
 */
package org.pelrador;

import java.util.List;

import unnamed.ConstructorMarker;
import unnamed.CoroutineErrors;
import unnamed.LayoutBlocks;

public abstract class CalculateFeeException extends Exception implements Disposable {
    /**
     * Shared handler that turns a native error buffer into one of the subtypes.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private CalculateFeeException() {
        super();
    }

    /**
     * Any subtype other than these two reaches CoroutineErrors.unreachable.
     */
    @Override
    public void destroy() {
        if (this instanceof MissingTxOut) {
            Disposable.Companion.destroy(((MissingTxOut)this).getOutPoints());
        } else {
            if (!(this instanceof NegativeFee)) {
                CoroutineErrors.unreachable();
                return;
            }

            Disposable.Companion.destroy(((NegativeFee)this).getAmount());
        }

    }

    /**
     * Subclasses reach the private constructor through this overload, passing a null marker.
     */
    public CalculateFeeException(ConstructorMarker constructorMarker) {
        this();
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<CalculateFeeException> {
        private ErrorHandler() {
        }

        @Override
        public CalculateFeeException lift(RustBuffer.ByValue error_buf) {
            // The converter's result is cast, so it must be one of these subtypes.
            return (CalculateFeeException) FfiConverterTypeCalculateFeeError.INSTANCE.lift(error_buf);
        }

        public ErrorHandler(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final class MissingTxOut extends CalculateFeeException {
        private final List<OutPoint> outPoints;

        public MissingTxOut(List<OutPoint> outPoints) {
            super((ConstructorMarker)null);
            this.outPoints = outPoints;
        }

        @Override
        public String getMessage() {
            // Uses the list's string form, for example "outPoints=[]" for an empty list.
            return "outPoints=" + this.outPoints;
        }

        public final List<OutPoint> getOutPoints() {
            return this.outPoints;
        }
    }

    public static final class NegativeFee extends CalculateFeeException {
        private final String amount;

        public NegativeFee(String amount) {
            super((ConstructorMarker)null);
            this.amount = amount;
        }

        public final String getAmount() {
            return this.amount;
        }

        @Override
        public String getMessage() {
            // Built from the "amount=" prefix followed by the stored string.
            return LayoutBlocks.concat("amount=", this.amount);
        }
    }
}
