package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The root table of a FlatBuffers buffer (the emoji metadata list), read from the buffer's start.
 */
public final class RootTable extends TableAccessor {
    public RootTable(ByteBuffer data) {
        ByteBuffer buffer = data.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = buffer;
        this.position = buffer.getInt(buffer.position()) + buffer.position();
        this.vtableStart = position - buffer.getInt(position);
        this.vtableLength = buffer.getShort(vtableStart);
    }
}
