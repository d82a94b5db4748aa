package unnamed;

/** The state a suspended call keeps (SuspendingContinuation2's holder) while it is suspended. */
public class SuspendState {
}
