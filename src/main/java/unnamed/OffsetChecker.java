/*
 * Decides whether two sequence numbers line up once a shared, mutable offset (starting at zero) is
 * applied.
 */
package unnamed;

public final class OffsetChecker {
  public static final OffsetChecker INSTANCE = new OffsetChecker();
  public final MutableHolder offset = AnimationDefaults.mutableOf(0L);

  public final boolean isSynced(long expectedSequence, long receivedSequence) {
    // For example, expected 10, received 7 and offset -3 give 0, which counts as in sync.
    return (expectedSequence - receivedSequence) + ((Number) offset.value).longValue() == 0;
  }
}
