package unnamed;

/**
 * One pointer's change in a pointer event (an item of RenderContext.items). type is the pointer's
 * kind: 2 is a mouse (InputEventUtils.allEventsFromPointer).
 */
public final class UtxoItem {
    public final int type;

    public UtxoItem(int type) {
        this.type = type;
    }
}
