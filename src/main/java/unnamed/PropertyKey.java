package unnamed;

/**
 * Key of a node property; {@link #merger} combines a parent's value with a child's when a node
 * merges its descendants' properties.
 */
public class PropertyKey {
    public final String name;
    /** (parent value, child value) to merged value; the parent value may be null. */
    public final Function2 merger;

    public PropertyKey(String name, Function2 merger) {
        this.name = name;
        this.merger = merger;
    }

    /** A key whose merged value is the parent's when set, else the child's. */
    public PropertyKey(String name) {
        this(name, (parent, child) -> parent != null ? parent : child);
    }

    @Override
    public String toString() {
        return "PropertyKey: " + name;
    }
}
