/*
 * Continuation for SeedPhraseImporter.runImport: when resumed it stores the delivered value, sets
 * the top bit of labelBits and calls runImport again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends InterceptedContinuation {
    public final SeedPhraseImporter owner;
    public Object result;
    public int labelBits;

    public SuspendContinuation2(SeedPhraseImporter owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.runImport(null, this);
    }
}
