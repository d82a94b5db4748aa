/*
 * Singleton operation built with the arguments 0, 1 and 1. Its execute method takes the Action in
 * object slot 0 and queues it in the context's effect queue instead of calling it.
 */
package unnamed;

public final class SignCommandOp extends OperationBase {
    public static final SignCommandOp INSTANCE = new SignCommandOp(0, 1, 1);

    public SignCommandOp(int arg0, int arg1, int arg2) {
        super(arg0, arg1, arg2);
    }

    @Override
    public void execute(OperationArgs stack, NodeApplier agent, SlotWriterState state, RememberContext context,
            OperationTracker loader) {
        // Throws ClassCastException if slot 0 does not hold an Action.
        Action action = (Action)stack.getObject(0);
        ((EffectQueue) context.effects).enqueue(action);
    }
}
