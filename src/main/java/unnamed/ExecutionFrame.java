package unnamed;

/** An operation's arguments in BindingStep's form of OperationBase.execute, by position; OperationArgs is one. */
public interface ExecutionFrame {
    /** The object argument at index. */
    Object get(int index);
}
