package unnamed;

/**
 * Receives the points a decoder finds while it reads an image.
 */
public interface ResultSink {
    void forward(ResultPoint point);
}
