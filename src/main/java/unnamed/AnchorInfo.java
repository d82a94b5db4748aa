package unnamed;

/**
 * What kind of anchor the dropdown menu is attached to: the primary text field, editable or not
 * (the default: a read-only field that opens the menu on click).
 */
public final class AnchorInfo {
    public final boolean editable;
    public final boolean primary;

    public AnchorInfo() {
        this(false, true);
    }

    public AnchorInfo(boolean editable, boolean primary) {
        this.editable = editable;
        this.primary = primary;
    }
}
