package unnamed;

/** Calculations over one captured value, chosen by index: 9 the expand indicator's target angle. */
public final class KeyLambda implements Action {
    private final Object target;
    private final int index;

    public KeyLambda(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 9:
                // The indicator points down when collapsed and turns half a circle when expanded.
                return ((ExpandState) target).isExpanded() ? 180.0F : 0.0F;
            default:
                throw new IllegalArgumentException("KeyLambda index " + index);
        }
    }
}
