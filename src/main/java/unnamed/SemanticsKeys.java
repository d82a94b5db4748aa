package unnamed;

/** Accessibility actions a node offers (a LabeledAction each): a bottom sheet's dismiss, expand and collapse. */
public final class SemanticsKeys {
    public static final PropertyKey dismiss = new PropertyKey("Dismiss");
    public static final PropertyKey expand = new PropertyKey("Expand");
    public static final PropertyKey collapse = new PropertyKey("Collapse");

    private SemanticsKeys() {
    }
}
