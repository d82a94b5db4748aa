/*
 * Walks an array laid out as alternating key and value slots, moving two slots per next. index
 * picks whether each step returns a KeyValuePair, the key alone, or the value alone.
 */
package unnamed;

// Array-backed map/iterator support
public final class ArrayMapIterator extends ArrayIterator {
    public final int index;

    public ArrayMapIterator(int index) {
        this.index = index;
    }

    @Override
    public final Object next() {
        switch (this.index) {
            case 0:
                // With position 4, this returns a pair of elements[4] and elements[5] and leaves
                // position at 6.
                int idx = this.position;
                this.position += 2;
                return new KeyValuePair(0, this.elements[idx], this.elements[idx + 1]);
            case 1:
                int position = this.position;
                this.position = position + 2;
                return this.elements[position];
            default:
                int position1 = this.position;
                this.position = position1 + 2;
                return this.elements[position1 + 1];
        }
    }
}
