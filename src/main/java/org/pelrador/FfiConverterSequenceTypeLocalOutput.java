/*
 * Serialises a Java list of LocalOutput into a ByteBuffer and back through
 * FfiConverterTypeLocalOutput.INSTANCE, one element after another.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of LocalOutput: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceTypeLocalOutput implements FfiConverterRustBuffer<List<LocalOutput>> {
    /**
     * Shared, stateless converter; the private constructor below keeps this the only instance the
     * class makes.
     */
    public static final FfiConverterSequenceTypeLocalOutput INSTANCE = new FfiConverterSequenceTypeLocalOutput();

    private FfiConverterSequenceTypeLocalOutput() {
    }

    @Override
    public List<LocalOutput> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<LocalOutput> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeLocalOutput.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<LocalOutput> value) {
        // The 4 matches the count that write puts with putInt. Each element then adds what its
        // converter reports, so an empty list costs exactly 4 bytes.
        long size = 4L;
        for (LocalOutput item : value) {
            size += FfiConverterTypeLocalOutput.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<LocalOutput> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (LocalOutput item : value) {
            FfiConverterTypeLocalOutput.INSTANCE.write(item, buf);
        }
    }
}
