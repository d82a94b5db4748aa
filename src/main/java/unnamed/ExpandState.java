package unnamed;

/**
 * Whether an expandable element is expanded, as an observed state (reading it while composing
 * recomposes the reader when it changes). {@link #SAVER} keeps it as a Boolean in saved state.
 */
public final class ExpandState {
    /** Saves the state as its Boolean and restores a state from one. */
    public static final StateSaver SAVER = new StateSaver(
            state -> ((ExpandState) state).isExpanded(),
            saved -> new ExpandState((Boolean) saved));

    private final MutableState expanded;

    public ExpandState(boolean expanded) {
        this.expanded = StateFactory.createState(expanded);
    }

    /** A collapsed state. */
    public ExpandState() {
        this(false);
    }

    public boolean isExpanded() {
        return (Boolean) expanded.getValue();
    }

    public void setExpanded(boolean value) {
        expanded.setValue(value);
    }

    /** Flips the state. */
    public void toggle() {
        setExpanded(!isExpanded());
    }
}
