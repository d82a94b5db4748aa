package unnamed;

/** An operation's arguments as its operands (OperationBase.apply), by position; OperationArgs is one. */
public interface OperationContext {
    /** The int operand at index. */
    int operand(int index);
}
