package unnamed;

/** What a MeasureNode's getParent gives: the parent node in the layout tree. */
public interface ParentCoordinates extends MeasureNode {
}
