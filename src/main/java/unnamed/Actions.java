package unnamed;

/** Node properties that carry actions (a StyleBinding each). */
public final class Actions {
    /** What clicking the node does. */
    public static final PropertyKey onClick = new PropertyKey("OnClick");

    private Actions() {
    }
}
