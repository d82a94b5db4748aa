package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An operation of composition's change list: a step that brings the node tree (through the
 * applier) in line with what a pass composed. ints and objects are how many int and object
 * arguments it reads from its OperationArgs; defaults tells which of the two counts were left at
 * their default of zero (bit 1: ints, bit 2: objects).
 *
 * The first commit's operations override the one step under several forms (its arguments, the
 * applier, the slots, the remember tracker and the error context under each form's names). Each
 * operation acts in the form it overrides and does nothing in the others; the composer runs the
 * first form.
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
    public void execute(OperationArgs args, TreeApplier applier, SlotEditor slots, LifecycleTracker tracker,
            OperationErrorContext errorContext) {
    }

    /** The step with a node applier and a remember tracker (CompletingRenderer). */
    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker,
            OperationContext context) {
    }

    /** The step over a slot writer's state, with the remember context holding the effects (SignCommandOp). */
    public void execute(OperationArgs args, NodeApplier applier, SlotWriterState slots, RememberContext context,
            OperationTracker tracker) {
    }

    /** The step with its operands as an OperationContext and its output as a sink (FixedIntSpec). */
    public void apply(OperationContext context, OperationInput inputs, OperationSink outputs, OperationState state,
            OperationOptions options) {
    }

    /** The step with its arguments as a source and the tracking state it records into (SetTracker). */
    public void collect(ArgumentSource arguments, CoroutineContext context, Pipeline pipeline, TrackingState state,
            EmitContext emit) {
    }

    /** The step with its arguments as an execution frame and the remembered arrays' holder (BindingStep). */
    public void execute(ExecutionFrame frame, CodeUnit code, TreeNode node, ClassRef classRef, LoopNode loopNode) {
    }
}
