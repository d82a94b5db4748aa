/*
 * Measures content by handing the receiver, the measurable and the constraints (wrapped in
 * PackedConstraints) to a settable measure block.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNode implements LayoutModifierNodeBase {

    /**
     * Must be set before measure runs, and the block must return an ek2, since measure casts its
     * result.
     */
    public TriFunction measureBlock;

    @Override
    public final ek2 measure(fk2 receiver, yj2 measurable, long constraints) {
        return (ek2) measureBlock.invoke(receiver, measurable, new PackedConstraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
    }
}
