package unnamed;

public final class t82 extends ModifierNode implements LayoutModifierNodeBase {

    public TriFunction measureBlock;

    @Override
    public final ek2 measure(fk2 receiver, yj2 measurable, long constraints) {
        return (ek2) measureBlock.invoke(receiver, measurable, new ro0(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
    }
}
