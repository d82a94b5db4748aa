package unnamed;

/** The slots in BindingStep's form of OperationBase.execute. */
public interface TreeNode {
}
