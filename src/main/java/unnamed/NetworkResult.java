package unnamed;

/** Which of a list of network choices is selected, held as state so a change recomposes. */
public final class NetworkResult {
    private final MutableIntState selected;

    public NetworkResult(int initial) {
        this.selected = new MutableIntState(initial);
    }

    /** The index of the selected choice. */
    public int select() {
        return selected.getIntValue();
    }

    /** Selects the choice at index. */
    public void select(int index) {
        selected.setIntValue(index);
    }
}
