package unnamed;

import org.pelrador.DerivationPath;
import org.pelrador.Psbt;
import org.pelrador.Transaction;

/**
 * Release actions for native engine objects, chosen by index, handed to WalletCacheLeases with
 * the object they close: 0 a derivation path, 9 and 14 a transaction, 10 to 13 a PSBT.
 */
public final class ErrorSupplier implements ActionFunction2 {
    public final int index;

    public ErrorSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object nativeObject) {
        switch (index) {
            case 0:
                ((DerivationPath) nativeObject).close();
                return Unit.INSTANCE;
            case 9:
            case 14:
                ((Transaction) nativeObject).close();
                return Unit.INSTANCE;
            case 10:
            case 11:
            case 12:
            case 13:
                ((Psbt) nativeObject).close();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No release action " + index);
        }
    }
}
