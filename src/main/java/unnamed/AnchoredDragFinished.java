/*
 * A DragEvent built with the fixed message "Anchored drag finished" and 0.
 */
package unnamed;

public final class AnchoredDragFinished extends DragEvent {
    public AnchoredDragFinished() {
        super("Anchored drag finished", 0);
    }
}
