/*
 * Holds the saved locals and resume label of a suspended call to processor.process; on resumption
 * it records the result and re-enters process with this object.
 */
package unnamed;

public final class ContinuationState2 extends InterceptedContinuation {
    public final Processor processor;
    public int count;
    public String text;
    public Account2 account;
    public long duration;
    public AudioRestrictionController controller;
    public Object result;
    public int label;

    public ContinuationState2(Processor processor, InterceptedContinuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, 0, 0L, null, null, this);
    }
}
