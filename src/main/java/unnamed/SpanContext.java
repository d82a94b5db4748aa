package unnamed;

/**
 * What a camera tells of itself (CameraX's camera info): its id, and its sensor's rotation in
 * degrees, as it is and relative to a display rotation.
 */
public interface SpanContext {
    String id();

    int currentOffset();

    int scaleOffset(int relativeRotation);
}
