package unnamed;

/** Node updates under the short names layout composables use: NodeUpdater's. */
public final class NodeUpdaterCalls {
    private NodeUpdaterCalls() {
    }

    /** Runs the setter on the open node when the node is new or the value changed (NodeUpdater.set). */
    public static void i(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Runs the block on the open node on every pass (NodeUpdater.apply). */
    public static void h(Composer composer, Function2 block) {
        NodeUpdater.apply(composer, block);
    }
}
