/*
 * Modifier element that measures a measurable within constraints encoded as a long, returning its
 * result.
 */
package unnamed;

public interface ConnectionFactory extends ModifierElement {
    MeasureResult createConnection(MeasureScope measureScope, Measurable measurable, long constraints);
}
