package unnamed;

/** Node property keys beside {@link StyleKeys}. */
public final class BoolKeys {
    /** Test tag of the node (a String), used to find it. */
    public static final BoolKey testTag = new BoolKey("TestTag");
    /** How changes of the node are announced (a {@link ModeValue}). */
    public static final BoolKey modeKey = new BoolKey("LiveRegion");
    /** Traversal index of the node (a Float). */
    public static final BoolKey floatKey = new BoolKey("TraversalIndex");
    /** Text the node shows or edits (a String). */
    public static final BoolKey textKey = new BoolKey("Text");
    /** Progress of the node (a {@link RoleValue}). */
    public static final BoolKey linearFlag = new BoolKey("ProgressBarRangeInfo");

    private BoolKeys() {
    }
}
