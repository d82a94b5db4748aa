package unnamed;

/** How far to scroll to bring an item into view along one axis. */
public class OperationConfig {
    /**
     * The scroll distance that makes the item at offset, of size, visible in a container of
     * containerSize: 0 when it already fits inside, or when it is larger than the container and
     * covers it; otherwise the distance to align the nearer edge.
     */
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float leading = offset;
        float trailing = offset + size;
        if (leading >= 0.0f && trailing <= containerSize) {
            return 0.0f;
        }
        if (leading < 0.0f && trailing > containerSize) {
            return 0.0f;
        }
        return Math.abs(leading) < Math.abs(trailing - containerSize) ? leading : trailing - containerSize;
    }
}
