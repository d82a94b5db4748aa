package unnamed;

/**
 * A reference to one object of the DI graph, handed to whoever needs it later: the camera
 * configuration of the camera component, or the component itself for the camera backend. kind
 * tells which binding the reference stands for.
 */
public final class ValueRef implements Provider2 {
    public Object value;
    public final int kind;

    public ValueRef(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** The referenced object. */
    @Override
    public Object get() {
        return value;
    }
}
