package unnamed;

/** A text range packed by {@link TextRanges#pack}, boxed so it can be held as an object. */
public final class PackedRange {
    public final long packedValue;

    public PackedRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public int getStart() {
        return TextRanges.start(packedValue);
    }

    public int getEnd() {
        return TextRanges.end(packedValue);
    }

    /** The smaller of start and end. */
    public int getMin() {
        return Math.min(getStart(), getEnd());
    }

    /** The larger of start and end. */
    public int getMax() {
        return Math.max(getStart(), getEnd());
    }

    /** Whether start and end are the same (no character is covered). */
    public boolean getCollapsed() {
        return getStart() == getEnd();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + getStart() + ", " + getEnd() + ")";
    }
}
