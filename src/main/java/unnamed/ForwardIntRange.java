package unnamed;

/**
 * A progression of ints counting up (Kotlin's IntRange when the step is 1): first to last,
 * both included. Empty when first > last.
 */
public class ForwardIntRange extends SteppedIntRange {
    /** The ints from first to last by step (1 for a plain range). */
    public ForwardIntRange(int first, int last, int step) {
        super(first, last, step);
    }

    /** "first..last" for a plain range, otherwise as a stepped progression. */
    @Override
    public String toString() {
        return step == 1 ? first + ".." + last : super.toString();
    }
}
