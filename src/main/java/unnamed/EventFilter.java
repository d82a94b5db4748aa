package unnamed;

/** The filter InputEventUtils gives by default (EventFilters.DEFAULT); no caller asks it anything. */
public interface EventFilter {
}
