package unnamed;

/**
 * The arguments of one change-list operation: its object and int arguments, by position (also as
 * the operands, argument source and frame of OperationBase's other forms).
 */
public class OperationArgs implements OperationContext, ArgumentSource, ExecutionFrame {
    private final Object[] objects;
    private final int[] ints;

    public OperationArgs(Object[] objects, int[] ints) {
        this.objects = objects;
        this.ints = ints;
    }

    /** The object argument at index. */
    public final Object getObject(int index) {
        return objects[index];
    }

    /** The int argument at index. */
    public final int getInt(int index) {
        return ints[index];
    }

    @Override
    public final int operand(int index) {
        return getInt(index);
    }

    @Override
    public final Object getArgument(int index) {
        return getObject(index);
    }

    @Override
    public final Object get(int index) {
        return getObject(index);
    }
}
