/*
 * Value key for a Compose stack frame built from a group key and an optional group offset. equals,
 * hashCode and toString use only those two fields, and the source info passed in is dropped.
 */
package unnamed;

public final class ComposeFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    // The source info argument is accepted but not retained.
    public ComposeFrameKey(int groupKey, ScannerProvider sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeFrameKey)) {
            return false;
        }
        ComposeFrameKey composeFrameKey = (ComposeFrameKey) obj;
        return this.groupKey == composeFrameKey.groupKey && TapsignerHelpers.equalsNullSafe(null, null) && TapsignerHelpers.equalsNullSafe(this.groupOffset, composeFrameKey.groupOffset);
    }

    public final int hashCode() {
        // For groupKey 2 and a null offset, this gives (2 * 31 + 0) * 31 = 1922, plus 0 for the
        // offset.
        int hash = ((Integer.hashCode(this.groupKey) * 31) + 0) * 31;
        Integer offset = this.groupOffset;
        return hash + (offset != null ? offset.hashCode() : 0);
    }

    public final String toString() {
        // Always prints sourceInfo=null, whatever was passed to the constructor.
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
