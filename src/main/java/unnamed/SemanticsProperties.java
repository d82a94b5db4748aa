package unnamed;

/** The semantics properties the accessibility code reads, under their short holder name. */
public final class SemanticsProperties {
    /** The node is a group of selectable children (a radio group, tabs). */
    public static final SemanticsPropertyKey e = new SemanticsPropertyKey("SelectableGroup");
    /** The node's collection info (a SemanticsCollectionInfo: rows and columns). */
    public static final SemanticsPropertyKey f = new SemanticsPropertyKey("CollectionInfo");
    /** The node's selected state (a Boolean). */
    public static final SemanticsPropertyKey J = new SemanticsPropertyKey("Selected");

    private SemanticsProperties() {
    }
}
