package unnamed;

/**
 * A fresh identity with no data: storing a new one in a state marks a change (and makes the
 * readers of that state recompose) even when nothing else differs.
 */
public final class StateToken {
    @Override
    public String toString() {
        return "StateToken@" + Integer.toHexString(System.identityHashCode(this));
    }
}
