package unnamed;

/** The slots in SetTracker's form of OperationBase (collect). */
public interface Pipeline {
}
