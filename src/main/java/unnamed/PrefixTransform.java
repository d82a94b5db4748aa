package unnamed;

/**
 * Small configuration blocks, chosen by kind. Kinds 0 to 4 configure route arguments (an
 * ArgumentSpec): 0 signerId and 1 preset are optional strings (default null), 2 and 3 walletId is
 * a required string, 4 utxo is an optional string (default null). Kind 18 destroys the mnemonic a
 * new seed's words were read from (CoroutineTask 4).
 */
public final class PrefixTransform implements ActionFunction2 {
    public final int kind;

    public PrefixTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
            case 1:
            case 4: {
                ArgumentSpec spec = (ArgumentSpec) input;
                spec.setType(ArgumentTypes.STRING);
                spec.setNullable(true);
                spec.setDefaultValue(null);
                return Unit.INSTANCE;
            }
            case 2:
            case 3: {
                ArgumentSpec spec = (ArgumentSpec) input;
                spec.setType(ArgumentTypes.STRING);
                return Unit.INSTANCE;
            }
            case 18:
                ((org.pelrador.Mnemonic) input).destroy();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("unknown PrefixTransform kind " + kind);
        }
    }
}
