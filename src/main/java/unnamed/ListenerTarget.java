package unnamed;

/** Something a listener is registered for (lifecycle events are forwarded when it observes them). */
public interface ListenerTarget {
}
