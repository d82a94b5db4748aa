package unnamed;

/** The listener a MeasureNode is given through setListener. */
public interface NodePredicate {
}
