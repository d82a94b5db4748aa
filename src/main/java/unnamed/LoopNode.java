package unnamed;

/** The error context in BindingStep's form of OperationBase.execute. */
public interface LoopNode {
}
