package unnamed;

/**
 * A sentinel: a unique object that stands for a state (such as "no value") where any other
 * object, null included, is a real value. It compares by identity.
 */
public class SentinelBase {
    /** The name the sentinel shows as. */
    public final Object symbol;

    public SentinelBase(Object symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
