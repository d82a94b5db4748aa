package unnamed;

/**
 * Selection state of a text field while a handle is dragged: the text, the selected range, which
 * handle is dragged (draggingHandle holds a Mode or null), where the drag is, the field's layout
 * state and how offsets map to the displayed text.
 */
public final class HolderWithOffset {
    public final MutableState2 draggingHandle;
    public final OffsetMapper offsetMapping;
    public Completer layoutState;
    private ClipData text;
    private CancelResult selectionRange = new CancelResult(CancelResult.EMPTY);
    private PackedOffset dragPosition;

    public HolderWithOffset(MutableState2 draggingHandle, OffsetMapper offsetMapping) {
        this.draggingHandle = draggingHandle;
        this.offsetMapping = offsetMapping;
    }

    /** The text of the field, or null when none is set. */
    public ClipData getText() {
        return text;
    }

    public void setText(ClipData text) {
        this.text = text;
    }

    /** The selected range of the original text. */
    public CancelResult getSelectionRange() {
        return selectionRange;
    }

    public void setSelectionRange(CancelResult selectionRange) {
        this.selectionRange = selectionRange;
    }

    /** Where the dragged handle is, in container coordinates; null when nothing is dragged. */
    public PackedOffset getDragPosition() {
        return dragPosition;
    }

    public void setDragPosition(PackedOffset dragPosition) {
        this.dragPosition = dragPosition;
    }
}
