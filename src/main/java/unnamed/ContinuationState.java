/*
 * Suspension frame for a call on ContinuationOwner, keeping the last resumed value, a label word
 * and two size holders. On resume it stores the result, sets the label's top bit and re-enters
 * owner.resume with itself.
 */
package unnamed;

public final class ContinuationState extends InterceptedContinuation {
   public Object lastValue;
   public int labelState;
   public MutableHolder previousSize;
   public MutableHolder cachedSize;
   public final ContinuationOwner owner;

   public ContinuationState(ContinuationOwner owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastValue = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of labelState
      // as they were.
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
