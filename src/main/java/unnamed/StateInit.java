package unnamed;

/** Initial values for remembered state, chosen by index: 15 a collapsed ExpandState. */
public final class StateInit implements Action {
    private final int index;

    public StateInit(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 15:
                return new ExpandState();
            default:
                throw new IllegalArgumentException("StateInit index " + index);
        }
    }
}
