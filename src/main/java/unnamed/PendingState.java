package unnamed;

/**
 * Marks a state that is not complete yet: an observable with no value so far, or a continuation
 * slot not resumed yet. Each such state object implements it.
 */
public interface PendingState {
}
