/*
 * Holds a decoded pair of ints tied to a position, and its constructor rejects a pair unless both
 * values lie in 0 to 10.
 */
package unnamed;

public final class BoundedPair extends DecodedItem {
    public final int first;
    public final int second;

    public BoundedPair(int position, int first, int second) throws DecodeFormatException {
        super(position);

        // Both ends are inclusive, so 0 and 10 pass while -1 or 11 in either slot throws before
        // any field is set.
        if (first < 0 || first > 10 || second < 0 || second > 10) {
            throw DecodeFormatException.getInstance();
        }
        this.first = first;
        this.second = second;
    }

}
