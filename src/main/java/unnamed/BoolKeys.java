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

    /** Whether the node is shown (a Boolean). */
    public static final BoolKey visibility = new BoolKey("Visibility");
    /** Order of the node among its siblings when traversing (a Float). */
    public static final BoolKey sortOrder = new BoolKey("SortOrder");
    /** Whether the node groups its children as one traversal group (a Boolean). */
    public static final BoolKey GROUP = new BoolKey("IsTraversalGroup");
    /** Marker (value Unit) set by a property block. */
    public static final BoolKey FLAG_KEY = new BoolKey("Marker");
    /** The scroll-by action of a scrollable node. */
    public static final BoolKey ScrollAction = new BoolKey("ScrollAction");
    /** The vertical scroll range of a scrollable node. */
    public static final BoolKey VerticalScrollAxisRange = new BoolKey("VerticalScrollAxisRange");
    /** The horizontal scroll range of a scrollable node. */
    public static final BoolKey HorizontalScrollAxisRange = new BoolKey("HorizontalScrollAxisRange");
    /** The scroll state (position) of a scrollable node. */
    public static final BoolKey ScrollPosition = new BoolKey("ScrollPosition");

    private BoolKeys() {
    }
}
