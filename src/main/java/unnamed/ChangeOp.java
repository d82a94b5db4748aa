package unnamed;

/**
 * A change-list operation that edits the node tree through the applier (see OperationBase for
 * the three counts). editor, tracker and context may be null where it doesn't read them.
 */
public abstract class ChangeOp {
    public final int ints;
    public final int objects;
    public final int defaults;

    public ChangeOp(int ints, int objects, int defaults) {
        this.ints = ints;
        this.objects = objects;
        this.defaults = defaults;
    }

    /** Applies the operation with its arguments. */
    public abstract void apply(OpArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OpContext context);
}
