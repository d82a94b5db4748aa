package unnamed;

/** A collector's place in a state flow, kept while its collection is suspended. */
public interface FlowStateHolder {
}
