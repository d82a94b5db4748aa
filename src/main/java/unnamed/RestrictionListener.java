package unnamed;

/** Told each time a controller's restriction changes (the event's value is the new mode). */
public interface RestrictionListener {
    /** Receives the new value. */
    void onEvent(Object value);
}
