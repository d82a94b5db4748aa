/*
 * Encodes a set of elements under tag 49, writing the content length ahead of the elements. That
 * length is cached in cachedSize, so computeSize, encode and encodedLength can reuse it.
 */
package unnamed;

public final class DescriptorSequence extends ElementSet {
    /**
     * -1 means not yet computed; any value from 0 up is the cached sum of the elements' tagged
     * encoded lengths.
     */
    public int cachedSize;

    public DescriptorSequence(boolean sorted, Encodable[] elements) {
        super(sorted, elements);
        this.cachedSize = -1;
    }

    @Override
    public final BitStringBase compile() {
        return this.sortedElements != null ? this : super.compile();
    }

    @Override
    public final BitStringBase simplify() {
        return this;
    }

    @Override
    public final void encode(CompatWrapper compatWrapper, boolean withTag) {
        compatWrapper.writeTagIfSet(49, withTag);
        CanonicalEncoder subWrapper = compatWrapper.createWriter();
        Encodable[] elements = this.elements;
        int size = (int) elements.length;
        int i2 = this.cachedSize;
        int i3 = 0;
        // With a cached length or more than 16 elements, each element is compiled again for
        // writing; with a cold cache, computeSize also compiles each one once beforehand.
        if (i2 >= 0 || size > 16) {
            compatWrapper.writeVarint32(computeSize());
            while (i3 < size) {
                elements[i3].toPrimitive().compile().encode(subWrapper, true);
                i3++;
            }
            return;
        }
        // Small sets: compile each element once and reuse it for both length and content
        BitStringBase[] primitives = new BitStringBase[size];
        int size2 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            BitStringBase primitive = elements[i4].toPrimitive().compile();
            primitives[i4] = primitive;
            size2 += primitive.encodedLength(true);
        }
        // Filling the cache here lets later length queries skip recompiling the elements.
        this.cachedSize = size2;
        compatWrapper.writeVarint32(size2);
        while (i3 < size) {
            primitives[i3].encode(subWrapper, true);
            i3++;
        }
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return CompatWrapper.sizeWithFlag(computeSize(), withTag);
    }

    /**
     * An empty element array gives and caches 0.
     */
    public final int computeSize() {
        int i2 = this.cachedSize;
        if (i2 >= 0) {
            return i2;
        }
        int total = 0;
        for (Encodable element : this.elements) {
            total += element.toPrimitive().compile().encodedLength(true);
        }
        this.cachedSize = total;
        return total;
    }
}
