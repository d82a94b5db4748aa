/*
 * Immutable holder of four longs; the constructor keeps its first, second, fifth and sixth
 * arguments, in that order, as first through fourth.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long skipped1, long skipped2, long third, long fourth, long skipped3, long skipped4, long skipped5) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
