/*
 * Continuation for a SuspendingFunction.execute call, holding its resume label, the last result
 * and fields for its other values. Resuming stores the result, sets the label's sign bit and
 * re-enters execute with this continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends InterceptedContinuation {
  public final SuspendingFunction outer;

  public int label;

  public Object result;

  public long timeoutMillis;

  public CharSequence text;

  public Object arg;

  public SuspendState holder;

  public SuspendingContinuation2(
      SuspendingFunction function,
      InterceptedContinuation completion) {
    super(completion);
    outer = function;
  }

  @Override
  public final Object invokeSuspend(Object r) {
    result = r;
    label |= Integer.MIN_VALUE;
    return outer.execute(null, 0L, null, this);
  }
}
