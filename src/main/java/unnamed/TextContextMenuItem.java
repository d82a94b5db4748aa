package unnamed;

/** An item of a text field's context menu (cut, copy, an app's text action...), told apart by its key. */
public abstract class TextContextMenuItem {
    public final Object key;

    public TextContextMenuItem(Object key) {
        this.key = key;
    }
}
