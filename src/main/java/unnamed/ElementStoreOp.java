/*
 * Describes one change operation, shared as a single instance, that runs a two-argument block on
 * the applier with a stored value.
 */
package unnamed;

public final class ElementStoreOp extends ChangeOp {
    public static final ElementStoreOp INSTANCE = new ElementStoreOp(0, 2, 1);

    public ElementStoreOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OpArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OpContext context) {
        // Slot 0 holds the value and slot 1 the block, and the value is passed to
        // applier.applyBlock together with the block.
        Object value = args.getObject(0);
        applier.applyBlock((Function2) args.getObject(1), value);
    }

}
