package unnamed;

/**
 * Called with the anchor's layout coordinates when it is placed: records its window edges in
 * the ViewAnchor, its width in widthState and its window top in offsetState, and sets the menu's
 * maximum height.
 */
public final class AnchorPositionCallback implements ActionFunction2<Object, Object> {
    public final ViewAnchor anchor;
    public final int verticalMargin;
    public final MutableValue menuHeight;
    public final MutableIntState widthState;
    public final MutableIntState offsetState;

    public AnchorPositionCallback(ViewAnchor anchor, int verticalMargin, MutableValue menuHeight, MutableIntState widthState, MutableIntState offsetState) {
        this.anchor = anchor;
        this.verticalMargin = verticalMargin;
        this.menuHeight = menuHeight;
        this.widthState = widthState;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke(Object coordinates) {
        LayoutCoords coords = (LayoutCoords) coordinates;
        long size = coords.size();
        int width = (int) (size >> 32);
        int height = (int) size;
        int top = Math.round(new OffsetValue(coords.toWindow(OffsetValue.pack(0.0f, 0.0f))).getY());
        anchor.anchorTop = top;
        anchor.anchorBottom = top + height;
        widthState.setIntValue(width);
        offsetState.setIntValue(top);
        menuHeight.setValue(Integer.valueOf(anchor.maxMenuHeight(verticalMargin)));
        return Unit.INSTANCE;
    }
}
