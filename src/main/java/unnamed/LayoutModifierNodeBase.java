package unnamed;

/** A modifier node that measures its content: the form LayoutModifierImpl (a layout modifier made from a measure block) takes. */
public interface LayoutModifierNodeBase {
    /** Measures measurable within the packed constraints in receiver and gives the result. */
    ek2 measure(fk2 receiver, yj2 measurable, long constraints);
}
