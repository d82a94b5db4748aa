package unnamed;

/** The result of a step that gives no value (ScaleSpec's start and end); a PendingResult is one. */
public interface EmptyResult {
}
