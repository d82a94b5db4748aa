package unnamed;

/**
 * Selection state of a selection container: the current selection (null when none), which handle
 * is dragged (null when none) and where the drag is in container coordinates.
 */
public final class AnnotatedStringHolder {
    private ParagraphStyleRef selection;
    private Mode draggingHandle;
    private PackedOffset dragPosition;

    public AnnotatedStringHolder() {
    }

    public ParagraphStyleRef getSelection() {
        return selection;
    }

    public void setSelection(ParagraphStyleRef selection) {
        this.selection = selection;
    }

    public Mode getDraggingHandle() {
        return draggingHandle;
    }

    public void setDraggingHandle(Mode draggingHandle) {
        this.draggingHandle = draggingHandle;
    }

    /** The drag position, or null when no handle is dragged. */
    public PackedOffset getDragPosition() {
        return dragPosition;
    }

    public void setDragPosition(PackedOffset dragPosition) {
        this.dragPosition = dragPosition;
    }
}
