package unnamed;

import org.pelrador.UniffiLib;

/**
 * One supplier class serves several values, chosen by kind. Kind 0 yields null, and any kind
 * outside 0 to 3 calls UniffiLib.createCleaner().
 */
public final class SwitchSupplier implements Action {
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return DefaultValues.INSTANCE;
            case 2:
                return EmptyValues.INSTANCE;
            case 3:
                return new AppTypography();
            default:
                return UniffiLib.createCleaner();
        }
    }
}
