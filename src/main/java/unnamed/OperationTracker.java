package unnamed;

/** The error context in SignCommandOp's form of OperationBase.execute. */
public interface OperationTracker {
}
