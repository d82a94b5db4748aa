package unnamed;

/** Builds hierarchical thread names. */
public final class ThreadNaming {
    /** The root: its children are named by their own part alone. */
    public static final ThreadName ROOT = new ThreadName("");

    private ThreadNaming() {
    }

    /** The name of a child of {@code parent}: the parent's name, a dash, then {@code part}. */
    public static ThreadName child(ThreadName parent, String part) {
        return new ThreadName(parent.name.isEmpty() ? part : parent.name + "-" + part);
    }
}
