package unnamed;

/**
 * Takes the points a ResultForwarder hands on.
 */
public interface ResultConsumer {
    void accept(ResultPoint point);
}
