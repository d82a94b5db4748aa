package unnamed;

/**
 * A channel result that holds no value: the operation failed. A closed channel's result is the
 * subclass ClosedReason, which carries the cause.
 */
public class ClosedBase {
    @Override
    public String toString() {
        return "Failed";
    }
}
