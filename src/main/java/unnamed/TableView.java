package unnamed;

import java.nio.ByteBuffer;

/**
 * One table of a flat buffer (an emoji's metadata): its fields are found through the table's
 * vtable, which starts at position less the offset stored there.
 */
public class TableView {
    public ByteBuffer data;
    public int position;

    /** Where field vtableOffset sits, relative to position; 0 when the table hasn't it. */
    public int __offset(int vtableOffset) {
        int vtable = position - data.getInt(position);
        return vtableOffset < data.getShort(vtable) ? data.getShort(vtable + vtableOffset) : 0;
    }
}
