package unnamed;

/**
 * While the menu is open: works the menu's maximum height out again from the anchor's last
 * window position (the visible window may have changed, e.g. the keyboard opened).
 */
public final class AnchorUpdate implements Action {
    public final ViewAnchor anchor;
    public final int verticalMargin;
    public final MutableValue menuHeight;
    public final MutableIntState offsetState;

    public AnchorUpdate(ViewAnchor anchor, int verticalMargin, MutableValue menuHeight, MutableIntState offsetState) {
        this.anchor = anchor;
        this.verticalMargin = verticalMargin;
        this.menuHeight = menuHeight;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke() {
        int height = anchor.anchorBottom - anchor.anchorTop;
        anchor.anchorTop = offsetState.getIntValue();
        anchor.anchorBottom = anchor.anchorTop + height;
        menuHeight.setValue(Integer.valueOf(anchor.maxMenuHeight(verticalMargin)));
        return Unit.INSTANCE;
    }
}
