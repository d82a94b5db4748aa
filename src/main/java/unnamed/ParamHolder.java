package unnamed;

/**
 * Calculations over one captured state, chosen by index (a merged class). Written so far: 12, a
 * lazy list's content: the latest content block the list was composed with (the captured state).
 */
public final class ParamHolder implements Action {
    private final Object target;
    private final int index;

    public ParamHolder(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 12:
                return ((LongStateValue) target).getValue();
            default:
                throw new IllegalArgumentException("ParamHolder index " + index);
        }
    }
}
