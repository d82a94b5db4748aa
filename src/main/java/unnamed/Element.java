package unnamed;

/** A single entry added to an Accumulator. */
public interface Element {
}
