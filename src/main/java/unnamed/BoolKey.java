package unnamed;

/** A node property key whose merged value is the parent's when set, else the child's. */
public class BoolKey extends PropertyKey {
    public BoolKey(String name) {
        super(name);
    }
}
