package unnamed;

/** An event that clears a piece of saved state: key names which one (null: all of it). */
public final class StateEvent {
    public final String key;

    public StateEvent(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "StateEvent(" + key + ")";
    }
}
