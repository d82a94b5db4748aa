package unnamed;

/**
 * Bound references to one-argument functions (receiver::name), the function chosen by index (a
 * merged class; other indexes are written by their own callers' owners).
 * <ul>
 * <li>11: WalletCacheLeases::quarantineNativeResource: quarantines the argument (a native
 * resource that could not be closed in time) in the leases.</li>
 * </ul>
 */
public final class MethodReferenceLambda extends FunctionReference implements ActionFunction2 {
    public final int index;

    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, receiver, name, signature);
        this.index = index;
    }

    @Override
    public Object invoke(Object argument) {
        switch (index) {
            case 11:
                ((WalletCacheLeases) receiver).quarantine(argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MethodReferenceLambda index " + index);
        }
    }
}
