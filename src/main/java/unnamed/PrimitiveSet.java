package unnamed;

import java.util.HashMap;

/**
 * The primitive constructors registered so far (Tink's primitive registry), by the key class and
 * primitive class they join; made from a CurveConfig builder, whose map it copies.
 */
public final class PrimitiveSet {
    public final HashMap constructors;

    public PrimitiveSet(CurveConfig builder) {
        this.constructors = new HashMap(builder.constructors);
    }
}
