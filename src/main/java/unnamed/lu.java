package unnamed;

/** The key handling of a dropdown's anchor: its anchor, whether expanded, its focus state (keys aren't delivered to plain views). */
public final class lu {
    public final DropdownAnchor anchor;
    public final boolean expanded;
    public final MutableStateHolder focusState;

    public lu(DropdownAnchor anchor, boolean expanded, MutableStateHolder focusState) {
        this.anchor = anchor;
        this.expanded = expanded;
        this.focusState = focusState;
    }
}
