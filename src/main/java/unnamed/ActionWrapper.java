package unnamed;

/**
 * Small two-argument functions, chosen by index. 5: a node setter that runs the wrapped function
 * on the node (the value, Unit, is ignored), as a side effect on every composition pass.
 */
public final class ActionWrapper implements Function2 {
    private final Object target;
    private final int index;

    public ActionWrapper(Object target, int index) {
        this.target = target;
        this.index = index;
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
