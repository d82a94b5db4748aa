package unnamed;

/**
 * A buffer that a holder writes its output to.
 */
public interface OutputBuffer {
}
