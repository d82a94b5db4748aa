package unnamed;

import java.util.Objects;

/** The key of one pending request, handed back to its listener with the request's outcome. */
public final class PendingKey {
    public final Object key;

    public PendingKey(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PendingKey && Objects.equals(((PendingKey) other).key, key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "PendingKey(" + key + ")";
    }
}
