package unnamed;

import kotlinx.coroutines.NotCompleted;

/** A segment whose slots are cleaned one by one: kotlinx's marker of a state that isn't complete. */
public interface Cleanable extends NotCompleted {
}
