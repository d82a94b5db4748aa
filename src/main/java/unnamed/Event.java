package unnamed;

/** One event handed to listeners: the value it carries (a camera pipe's new restriction mode, for example). */
public final class Event {
    /** What the event reports to its listeners. */
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Event(value=" + value + ")";
    }
}
