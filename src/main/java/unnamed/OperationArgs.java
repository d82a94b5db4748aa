package unnamed;

/** The arguments of one change-list operation: its object and int arguments, by position. */
public class OperationArgs {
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
}
