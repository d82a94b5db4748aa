package unnamed;

/**
 * The event a pair matcher is dispatched.
 */
public interface PairEvent {
}
