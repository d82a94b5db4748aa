/*
 * Checks whether an id lies in a bounded value's range, answering false when that range is null.
 */
package unnamed;

public abstract class RangeCheckUtils {
    public static final LocalKey defaultChecker = new LocalKey(0, new IntTag(21));

    public static final boolean isInRange(TimestampCounter boundedValue, long id) {
        DefaultOptionsFactory range = boundedValue.getRange();
        return range != null && range.contains(id);
    }
}
