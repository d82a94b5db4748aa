package unnamed;

/** The node of a VerticalColumnElement: its element modifier, horizontal alignment and axis. */
public final class VerticalColumnNode extends ModifierNode {
    public ElementModifier modifier;
    public Function2 horizontalAlignment;
    public Orientation2 orientation;
}
