package unnamed;

/** A draw scope's context: the canvas it draws on and the size it draws into. */
public interface CanvasDrawContext {
    CanvasState getCanvasState();

    /** Size packed as width float bits (high 32) and height float bits (low 32). */
    long getSize();

    void setSize(long size);
}
