package unnamed;

/** A back-gesture event as a gesture's state (InProgressBackEvent) carries it. */
public interface BackGestureEvent {
}
