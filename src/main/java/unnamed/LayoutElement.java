package unnamed;

/** An element of the layout tree (a MeasureNode is one). */
public interface LayoutElement {
}
