package unnamed;

/** The semantics properties the accessibility code reads, under their short holder name. */
public final class rt3 {
    /** The node is a group of selectable children (a radio group, tabs). */
    public static final ut3 e = new ut3("SelectableGroup");
    /** The node's collection info (a ph0: rows and columns). */
    public static final ut3 f = new ut3("CollectionInfo");
    /** The node's selected state (a Boolean). */
    public static final ut3 J = new ut3("Selected");

    private rt3() {
    }
}
