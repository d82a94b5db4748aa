package unnamed;

/** The owner a MeasureNode is attached to (the host of its layout tree). */
public interface NodeOwner {
}
