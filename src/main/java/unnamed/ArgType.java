package unnamed;

/**
 * Route-argument configuration blocks, chosen by kind, each applied to an ArgumentSpec: kinds 0
 * (address) and 1 (label) are optional strings with default null; every other kind (walletId,
 * txid, deviceType) is a required string.
 */
public final class ArgType implements ActionFunction2 {
    public final int kind;

    public ArgType(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        ArgumentSpec spec = (ArgumentSpec) input;
        spec.setType(ArgumentTypes.STRING);
        if (kind == 0 || kind == 1) {
            spec.setNullable(true);
            spec.setDefaultValue(null);
        }
        return Unit.INSTANCE;
    }
}
