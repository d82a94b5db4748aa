package unnamed;

/** A handle on a receive request. */
public interface ReceiveHandle {
}
