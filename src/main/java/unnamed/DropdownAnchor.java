package unnamed;

/** A dropdown's anchor: its position state and whether its menu is expanded; toggle asks for the other. */
public final class DropdownAnchor {
    public final MutableStateHolder anchorState;
    public final ActionFunction2 onExpandedChange;
    public final boolean expanded;

    public DropdownAnchor(MutableStateHolder anchorState, ActionFunction2 onExpandedChange, boolean expanded) {
        this.anchorState = anchorState;
        this.onExpandedChange = onExpandedChange;
        this.expanded = expanded;
    }

    /** Asks for the menu closed when expanded, else open. */
    public Object toggle() {
        return onExpandedChange.invoke(Boolean.valueOf(!expanded));
    }
}
