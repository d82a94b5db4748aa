package unnamed;

import java.util.ArrayList;

/** Collects the entries of one group in order (elements and joined three-part entries). */
public final class Accumulator extends ArrayList<Object> {
    public Accumulator() {
        super();
    }
}
