/*
 * An operation that emits the context's first operand to the sink unchanged and ignores its
 * inputs, state and options. DEFAULT is the shared instance.
 */
package unnamed;

public final class FixedIntSpec extends OperationBase {

    @Override
    public final void apply(OperationContext context, OperationInput inputs, OperationSink outputs, OperationState parameters, OperationOptions cancellationSignal) {
        outputs.emit(context.operand(0));
    }


    public FixedIntSpec(int opcode, int paramMask, int outputMask) {
        super(opcode, paramMask, outputMask);
    }

    public static final FixedIntSpec DEFAULT = new FixedIntSpec(1, 0, 2);
}
