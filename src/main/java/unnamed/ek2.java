package unnamed;

/** A measure result as LayoutModifierNodeBase.measure gives it. */
public interface ek2 extends MeasureResult {
}
