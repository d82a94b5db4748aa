package unnamed;

/**
 * An interaction event (drag, settle or fling start/end/cancel, press...) that components emit
 * into an EventEmitter and that observers count or react to. A marker: kinds are told apart by
 * their classes.
 */
public interface AnimationPhase {
}
