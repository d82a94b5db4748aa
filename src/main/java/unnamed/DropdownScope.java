package unnamed;

/**
 * The scope an exposed dropdown box gives its content: the state the anchor (text field) and the
 * menu share, the labels for accessibility, and the toggling of the menu.
 */
public final class DropdownScope {
    public final FocusHandle focus;
    public final boolean expanded;
    /** Whether the anchor has focus (Boolean). */
    public final MutableValue focusedState;
    public final String expandedLabel;
    public final String collapsedLabel;
    public final String toggleLabel;
    public final WindowInfoHolder windowInfo;
    /** The kind of anchor (AnchorInfo). */
    public final MutableValue anchorState;
    public final ActionFunction2 onExpandedChange;
    /** The anchor's width in pixels: the menu's width. */
    public final MutableIntState widthState;
    /** The anchor's window top in pixels. */
    public final MutableIntState offsetState;

    public DropdownScope(FocusHandle focus, boolean expanded, MutableValue focusedState, String expandedLabel,
            String collapsedLabel, String toggleLabel, WindowInfoHolder windowInfo, MutableValue anchorState,
            ActionFunction2 onExpandedChange, MutableIntState widthState, MutableIntState offsetState) {
        this.focus = focus;
        this.expanded = expanded;
        this.focusedState = focusedState;
        this.expandedLabel = expandedLabel;
        this.collapsedLabel = collapsedLabel;
        this.toggleLabel = toggleLabel;
        this.windowInfo = windowInfo;
        this.anchorState = anchorState;
        this.onExpandedChange = onExpandedChange;
        this.widthState = widthState;
        this.offsetState = offsetState;
    }

    /** Opens a closed menu or closes an open one. */
    @SuppressWarnings("unchecked")
    public void toggle() {
        onExpandedChange.invoke(Boolean.valueOf(!expanded));
    }

    /** The state description of the anchor: "expanded" or "collapsed". */
    public String stateLabel() {
        return expanded ? expandedLabel : collapsedLabel;
    }

    /** The width the menu takes: the anchor's. */
    public int menuWidth() {
        return widthState.getIntValue();
    }
}
