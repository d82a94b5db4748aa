/*
 * Takes the array reference from slot 0 of the frame and passes it first to the class reference's
 * array sink, then adds it to its array index.
 */
package unnamed;

public final class BindingStep extends OperationBase {

    public static final BindingStep DEFAULT = new BindingStep(0, 1, 1);

    @Override
    public final void execute(ExecutionFrame frame, final CodeUnit code, TreeNode node, ClassRef class_ref, LoopNode loop_node) {
        ArrayRef arr = (ArrayRef) frame.get(0);
        ((ArraySink)class_ref.arraySink).accept(arr);
        ((ArrayIndex)class_ref.arrayIndex).add(arr);
    }

    public BindingStep(int first, int second, int third) {
        super(first, second, third);
    }
}
