package unnamed;

/**
 * A reference to the value property of a state (state::value), bound to that state: invoking it
 * reads the state's current value.
 */
public final class ObservedValueHolder extends FunctionReference implements ObservedValue {
    public ObservedValueHolder(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public Object invoke() {
        return ((LongStateValue) receiver).getValue();
    }
}
