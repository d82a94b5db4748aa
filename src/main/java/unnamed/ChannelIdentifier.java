/*
 * Wraps a camera id as a value object that rejects an empty id and compares, hashes and prints by
 * the id text alone.
 */
package unnamed;

/** Identifies one camera by the id the system camera service gives it. */
public final class ChannelIdentifier {
    public final String id;

    public ChannelIdentifier(String id) {
        // A null id fails here too, with a NullPointerException from isEmpty.
        if (id.isEmpty()) {
            throw new IllegalArgumentException("Camera id must not be empty");
        }
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelIdentifier && ((ChannelIdentifier) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIdentifier(" + id + ")";
    }
}
