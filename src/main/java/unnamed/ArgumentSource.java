package unnamed;

/** An operation's arguments in SetTracker's form of OperationBase (collect), by position; OperationArgs is one. */
public interface ArgumentSource {
    /** The object argument at index. */
    Object getArgument(int index);
}
