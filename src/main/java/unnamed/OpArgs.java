package unnamed;

/** The object arguments of a ChangeOp, by position. */
public final class OpArgs extends OperationArgs {
    public OpArgs(Object... objects) {
        super(objects, new int[0]);
    }
}
