package unnamed;

import java.nio.ByteBuffer;

/**
 * A table of a FlatBuffers buffer (the emoji metadata): the table's position in the buffer and its
 * vtable, which gives each field's offset from the table (0 for a field the table leaves out).
 */
public class TableAccessor {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableLength;

    public TableAccessor() {
    }

    /** The offset from the table of the field at vtableOffset in the vtable; 0 when it is absent. */
    public final int offset(int vtableOffset) {
        return vtableOffset < vtableLength ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }
}
