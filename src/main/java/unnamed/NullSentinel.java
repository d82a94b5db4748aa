/*
 * Sentinel subclass whose EMPTY is one shared instance built around a new Object.
 */
package unnamed;

public final class NullSentinel extends SentinelBase {
    public static final NullSentinel EMPTY = new NullSentinel(new Object());

    public NullSentinel(Object ns) {
        super(ns);
    }
}
