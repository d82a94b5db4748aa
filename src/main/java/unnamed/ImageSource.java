package unnamed;

/** A source of camera images (an image reader's callback is one). */
public interface ImageSource {
}
