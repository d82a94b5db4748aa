package unnamed;

/** A test read again each time it is evaluated. */
public interface Condition {
    boolean evaluate();
}
