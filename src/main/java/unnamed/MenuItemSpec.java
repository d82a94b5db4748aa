package unnamed;

/** An item of a text context menu: its key, label, icon (a theme attribute) and click handler. */
public final class MenuItemSpec {
    public final Object key;
    public final String label;
    /** The theme attribute of the icon (e.g. android.R.attr.actionModeCopyDrawable). */
    public final int iconAttr;
    /** Called with the menu session when the item is clicked. */
    public final ActionFunction2 onClick;

    public MenuItemSpec(Object key, String label, int iconAttr, ActionFunction2 onClick) {
        this.key = key;
        this.label = label;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        return "MenuItem(" + label + ")";
    }
}
