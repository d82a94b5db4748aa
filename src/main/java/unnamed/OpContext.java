package unnamed;

/** The context a ChangeOp may report an error with; the operations the composer runs report none. */
public interface OpContext {
}
