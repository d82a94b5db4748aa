package unnamed;

/**
 * Parent data a child of a box carries: its own alignment (null keeps the box's), and whether it
 * takes the box's size instead of adding to it.
 */
public final class BoxChildData {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public BoxChildData(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxChildData && java.util.Objects.equals(((BoxChildData) other).alignment, alignment)
                && ((BoxChildData) other).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment) * 31 + Boolean.hashCode(matchParentSize);
    }
}
