/*
 * Reads one entry of a binary table held by a RootHolder. Index picks the entry from a vector in
 * the root table, and the entry's fields are reached through a vtable of offsets. Each thread
 * keeps one TableAccessor, which getAccessor repoints on every call; getCodepoint and toString
 * read through it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {

    public static final ThreadLocal threadBuffers = new ThreadLocal();
    public final int index;
    public volatile int cachedValue = 0;
    public final RootHolder root;

    public CodepointTable(RootHolder rootHolder, int i) {
        this.root = rootHolder;
        this.index = i;
    }

    public final int getCodepoint(int i) {
        TableAccessor accessor = getAccessor();
        // Field slot 16 holds a relative offset to an int vector whose length word comes before
        // the elements. Element i sits 4 + 4i bytes past the vector start, so i = 2 reads 12 bytes
        // in. An absent field returns 0.
        int iOffset = accessor.offset(16);
        if (iOffset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) accessor.buffer;
            int iPosition = iOffset + accessor.position;
            return byteBuffer.getInt(((i * 4) + byteBuffer.getInt(iPosition)) + iPosition + 4);
        }
        return 0;
    }

    public final TableAccessor getAccessor() {
        ThreadLocal threadLocal = threadBuffers;
        TableAccessor tableAccessor = (TableAccessor) threadLocal.get();
        if (tableAccessor == null) {
            tableAccessor = new TableAccessor();
            threadLocal.set(tableAccessor);
        }
        RootTable rootTable = (RootTable) this.root.table;
        // If the root has no slot-6 vector, the accessor is returned as this thread last left it.
        int iOffset = rootTable.offset(6);
        if (iOffset != 0) {
            int iPosition = iOffset + rootTable.position;
            int iPosition2 = iPosition + ((ByteBuffer) rootTable.buffer).getInt(iPosition) + 4;
            // Each vector element is an int offset relative to its own position. Index 3 reads the
            // int 16 bytes past the vector start and adds it to that position to reach the entry's
            // table.
            int i = (this.index * 4) + iPosition2;
            int iPosition3 = i + ((ByteBuffer) rootTable.buffer).getInt(i);
            ByteBuffer byteBuffer = (ByteBuffer) rootTable.buffer;
            tableAccessor.buffer = byteBuffer;
            if (byteBuffer != null) {
                tableAccessor.position = iPosition3;
                // The table's first int is subtracted from its start to find the vtable, whose
                // first short is the vtable length.
                int i2 = iPosition3 - byteBuffer.getInt(iPosition3);
                tableAccessor.vtableStart = i2;
                tableAccessor.vtableLength = ((ByteBuffer) tableAccessor.buffer).getShort(i2);
            } else {
                tableAccessor.position = 0;
                tableAccessor.vtableStart = 0;
                tableAccessor.vtableLength = 0;
            }
        }
        return tableAccessor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableAccessor accessor = getAccessor();
        int iOffset = accessor.offset(4);
        sb.append(Integer.toHexString(iOffset != 0 ? ((ByteBuffer) accessor.buffer).getInt(iOffset + accessor.position) : 0));
        sb.append(", codepoints:");
        TableAccessor accessor2 = getAccessor();
        int iOffset2 = accessor2.offset(16);
        int i = 0;
        if (iOffset2 != 0) {
            int iPosition = iOffset2 + accessor2.position;
            int i2 = iPosition + ((ByteBuffer) accessor2.buffer).getInt(iPosition);
            i = ((ByteBuffer) accessor2.buffer).getInt(i2);
        }
        // The count is taken from the length word before the loop, because every getCodepoint call
        // repoints the shared accessor.
        for (int i3 = 0; i3 < i; i3++) {
            sb.append(Integer.toHexString(getCodepoint(i3)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
