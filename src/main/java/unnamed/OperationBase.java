package unnamed;

/**
 * An operation of composition's change list: a step that brings the node tree (through the
 * applier) in line with what a pass composed. ints and objects are how many int and object
 * arguments it reads from its OperationArgs; defaults tells which of the two counts were left at
 * their default of zero (bit 1: ints, bit 2: objects).
 */
public abstract class OperationBase {
    public final int ints;
    public final int objects;
    public final int defaults;

    public OperationBase(int ints, int objects, int defaults) {
        this.ints = ints;
        this.objects = objects;
        this.defaults = defaults;
    }

    /** Applies the operation with its arguments; slots, tracker and errorContext may be null. */
    public abstract void execute(OperationArgs args, TreeApplier applier, SlotEditor slots, LifecycleTracker tracker,
            OperationErrorContext errorContext);
}
