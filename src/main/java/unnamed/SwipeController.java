package unnamed;

/** Drives one swipe-to-dismiss item: the drag state its gestures move and its effects read. */
public final class SwipeController {
    public final DraggableState state;

    public SwipeController(DraggableState state) {
        this.state = state;
    }
}
