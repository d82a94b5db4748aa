package unnamed;

/** An image a draw scope can be asked to draw (a bitmap or vector); drawing is plain. */
public interface ImageResource {
}
