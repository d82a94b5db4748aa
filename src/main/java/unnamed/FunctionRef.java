package unnamed;

/**
 * A one-argument function reference (ActionFunction2) bound to a receiver; kind 20 is
 * FilterSet::addFilter (adds its argument, a filter, to the receiver).
 */
public final class FunctionRef extends FunctionReference implements ActionFunction2 {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 20:
                ((FilterSet) this.receiver).addFilter((ActionFunction2) argument);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("Unknown function reference kind " + kind);
        }
    }
}
