package unnamed;

/** A child that LayoutModifierNodeBase.measure measures. */
public interface yj2 extends Measurable {
}
