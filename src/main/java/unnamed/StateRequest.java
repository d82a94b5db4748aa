package unnamed;

import java.util.Objects;

/**
 * A segment of a transition (DrawEvent): the state it runs from (previousKey) and the state it
 * runs to (key).
 */
public final class StateRequest {
    private final Object previousKey;
    private final Object key;

    public StateRequest(Object previousKey, Object key) {
        this.previousKey = previousKey;
        this.key = key;
    }

    /** The state the segment starts from. */
    public Object previousKey() {
        return previousKey;
    }

    /** The state the segment runs to. */
    public Object key() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StateRequest)) {
            return false;
        }
        StateRequest that = (StateRequest) other;
        return Objects.equals(previousKey, that.previousKey) && Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(previousKey) * 31 + Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return previousKey + " => " + key;
    }
}
