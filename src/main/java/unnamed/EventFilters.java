package unnamed;

/** The event filters: DEFAULT is InputEventUtils.DEFAULT_FILTER. */
public final class EventFilters {
    public static final EventFilter DEFAULT = new EventFilter() {
    };

    private EventFilters() {
    }
}
