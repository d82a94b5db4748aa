package unnamed;

/**
 * One-argument lambdas chosen by index (a merged class). Written so far: 10, the accessibility
 * properties block of an expand indicator: it sets none, so the indicator's own drawing is left
 * out of the accessibility tree (the element that holds it describes the state).
 */
public final class ClearStateAction implements ActionFunction2 {
    public final Object target;
    public final Object second;
    public final Object third;
    private final int index;

    public ClearStateAction(Object target, int index) {
        this.target = target;
        this.second = null;
        this.third = null;
        this.index = index;
    }

    public ClearStateAction(int index, Object target, Object second) {
        this.target = target;
        this.second = second;
        this.third = null;
        this.index = index;
    }

    @Override
    public Object invoke(Object argument) {
        switch (index) {
            case 10:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ClearStateAction index " + index);
        }
    }
}
