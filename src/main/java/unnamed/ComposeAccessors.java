package unnamed;

/**
 * The companion of layout nodes that the generated code touches before emitting a node (its
 * constructor and setters are in NodeSetters).
 */
public final class ComposeAccessors {
    /** The companion. */
    public static final ComposeAccessors INSTANCE = new ComposeAccessors();

    private ComposeAccessors() {
    }
}
