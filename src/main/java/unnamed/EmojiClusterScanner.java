/*
 * Holds the scanning state over a tree of ClusterNode entries. The cursor stays fixed as the root,
 * origin tracks the current node, and state starts at 1; reset restores all three.
 * hasEmojiPresentation reads a flag from the current node's table.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiClusterScanner {
    public final ClusterNode cursor;
    public ClusterNode gate;
    public int lastCodePoint;
    public int sequenceLength;
    public ClusterNode origin;
    public int state = 1;

    public EmojiClusterScanner(ClusterNode clusterNode) {
        this.cursor = clusterNode;
        this.origin = clusterNode;
    }

    public final void reset() {
        this.state = 1;
        this.origin = this.cursor;
        this.sequenceLength = 0;
    }

    public final boolean hasEmojiPresentation() {
        TableView table = this.origin.holder.getTable();
        int __offset = table.__offset(6);
        // __offset gives 0 when field 6 is absent from the table; a nonzero stored byte means
        // presentation is set, otherwise the last code point decides.
        if (__offset != 0 && ((ByteBuffer) table.data).get(__offset + table.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector
        return this.lastCodePoint == 65039;
    }
}
