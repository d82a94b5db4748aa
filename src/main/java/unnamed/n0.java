package unnamed;

/**
 * The accessibility of a dropdown's anchor: whether expanded, the descriptions of its states, its
 * anchor and what hides the keyboard (plain views take their descriptions from their texts).
 */
public final class n0 {
    public final boolean expanded;
    public final String expandedDescription;
    public final String collapsedDescription;
    public final String toggleDescription;
    public final DropdownAnchor anchor;
    public final SoftKeyboardController keyboard;

    public n0(boolean expanded, String expandedDescription, String collapsedDescription, String toggleDescription, DropdownAnchor anchor,
            SoftKeyboardController keyboard) {
        this.expanded = expanded;
        this.expandedDescription = expandedDescription;
        this.collapsedDescription = collapsedDescription;
        this.toggleDescription = toggleDescription;
        this.anchor = anchor;
        this.keyboard = keyboard;
    }
}
