package unnamed;

/**
 * A clickable node: it keeps its interaction source, its two flags, its click label and the action
 * a click runs, and a subclass publishes its state to the node's semantics through applyState.
 */
public abstract class PreferenceItem extends ModifierNode {
    public final EventEmitter interactionSource;
    public final Key2 key;
    public final boolean flag;
    public final boolean flag1;
    public final String onClickLabel;
    public final Label label;
    public final Action onClick;

    public PreferenceItem(EventEmitter interactionSource, Key2 key, boolean flag, boolean flag1, String onClickLabel, Label label, Action onClick) {
        this.interactionSource = interactionSource;
        this.key = key;
        this.flag = flag;
        this.flag1 = flag1;
        this.onClickLabel = onClickLabel;
        this.label = label;
        this.onClick = onClick;
    }

    /** Publishes the item's state to binding, the node's semantics. */
    public abstract void applyState(Sink binding);
}
