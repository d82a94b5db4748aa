package unnamed;

/** Receives the events a collector forwards from a {@link Processor}'s stream, one at a time. */
public interface EventHandler {
    /** Called with each event, in the order the stream emits them. */
    void onEvent(Object event);
}
