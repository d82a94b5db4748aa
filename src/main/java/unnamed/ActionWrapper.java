package unnamed;

/**
 * Small functions, chosen by index. 5: a node setter that runs the wrapped function on the node
 * (the value, Unit, is ignored), as a side effect on every composition pass. 15: the hardware
 * import's PIN field (a value callback): the PIN typed, its digits only, goes to the PIN state and
 * clears the error state.
 */
public final class ActionWrapper implements Function2<Object, Object, Object>, ValueCallback {
    private final Object target;
    private final Object second;
    private final Object third;
    private final int index;

    public ActionWrapper(Object target, int index) {
        this(target, null, null, index);
    }

    public ActionWrapper(Object target, Object second, Object third, int index) {
        this.target = target;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        if (index == 15) {
            ((MutableState2) second).setValue(((String) value).replaceAll("[^0-9]", ""));
            ((MutableState2) third).setValue(null);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown action " + index);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (index == 5) {
            ((ActionFunction2) target).invoke(p1);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown action " + index);
    }
}
