package unnamed;

/** The error context in SetTracker's form of OperationBase (collect). */
public interface EmitContext {
}
