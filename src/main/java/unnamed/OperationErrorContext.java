package unnamed;

/** The context an OperationBase may report an error with; the operations the composer runs report none. */
public interface OperationErrorContext {
}
