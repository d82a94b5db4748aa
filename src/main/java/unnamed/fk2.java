package unnamed;

/** The measure scope LayoutModifierNodeBase.measure runs in. */
public interface fk2 extends MeasureScope {
}
