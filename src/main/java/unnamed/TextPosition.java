/*
 * Holds one selection anchor as a value. Equality, hashing and the AnchorInfo text all use the
 * direction, the offset and the selectable id together.
 */
package unnamed;

/** One end of a selection: the offset in a selectable's text, its direction and the selectable's id. */
public final class TextPosition {
    public final OffsetInfo direction;
    public final int offset;
    public final long selectableId;

    public TextPosition(OffsetInfo direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextPosition)) {
            return false;
        }
        TextPosition p = (TextPosition) other;
        // Direction is compared with ==, so equal positions need the same OffsetInfo instance.
        return p.direction == direction && p.offset == offset && p.selectableId == selectableId;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the multiplier 31, so positions that differ in any one
        // field usually hash apart.
        return (direction.hashCode() * 31 + offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ")";
    }
}
