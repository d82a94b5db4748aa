/*
 * Wraps one Source in an immutable field, stored exactly as passed.
 */
package unnamed;

public final class SourceHolder2 {
    public final Source source;

    public SourceHolder2(Source source) {
        this.source = source;
    }
}
