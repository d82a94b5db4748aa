package unnamed;

/** The node setters' updater (NodeUpdater) under the name LabeledTextRenderer calls it by. */
public final class ChainConfigEntity {
    private ChainConfigEntity() {
    }

    /** Runs the setter on the open node when the node is new or the value changed (NodeUpdater.set). */
    public static void update(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Runs the block on the open node on every pass (NodeUpdater.apply). */
    public static void updateKey(Composer composer, Function2 block) {
        NodeUpdater.apply(composer, block);
    }
}
