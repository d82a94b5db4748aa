/*
 * An operation whose execution only tells the slot editor to complete.
 */
package unnamed;

public final class CompletingRenderer extends OperationBase {
    /**
     * A shared instance built with arguments 0, 0 and 3.
     */
    public static final CompletingRenderer DEFAULT_INSTANCE = new CompletingRenderer(0, 0, 3);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        slots.complete();
    }

    public CompletingRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
