/*
 * Serializes maps from TapScriptSigKey to byte arrays as a 4-byte entry count followed by each key
 * and then its value. Each part is delegated to FfiConverterTypeTapScriptSigKey or
 * FfiConverterByteArray. read, allocationSize_I7RO_PI and write all walk the entries in that same
 * order.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map from TapScriptSigKey to byte[]: a 4-byte entry count followed by each key and its value.
 */
public final class FfiConverterMapTypeTapScriptSigKeyByteArray implements FfiConverterRustBuffer<Map<TapScriptSigKey, byte[]>> {
    public static final FfiConverterMapTypeTapScriptSigKeyByteArray INSTANCE = new FfiConverterMapTypeTapScriptSigKeyByteArray();

    private FfiConverterMapTypeTapScriptSigKeyByteArray() {
    }

    @Override
    public Map<TapScriptSigKey, byte[]> read(ByteBuffer buf) {
        int len = buf.getInt();
        // LinkedHashMap keeps entries in wire order. A key repeated under TapScriptSigKey's equals
        // replaces the earlier value, leaving fewer entries than the count.
        Map<TapScriptSigKey, byte[]> map = new LinkedHashMap<>();
        for (int i = 0; i < len; i++) {
            TapScriptSigKey key = FfiConverterTypeTapScriptSigKey.INSTANCE.read(buf);
            byte[] value = FfiConverterByteArray.INSTANCE.read(buf);
            map.put(key, value);
        }
        return map;
    }

    @Override
    public long allocationSize_I7RO_PI(Map<TapScriptSigKey, byte[]> value) {
        // The first 4 bytes hold the count. One entry whose value holds 3 bytes then adds the
        // key's size plus 7 (4 for the length and 3 for the bytes).
        long size = 4L;
        for (Map.Entry<TapScriptSigKey, byte[]> entry : value.entrySet()) {
            size += FfiConverterTypeTapScriptSigKey.INSTANCE.allocationSize_I7RO_PI(entry.getKey());
            size += FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(entry.getValue());
        }
        return size;
    }

    @Override
    public void write(Map<TapScriptSigKey, byte[]> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (Map.Entry<TapScriptSigKey, byte[]> entry : value.entrySet()) {
            FfiConverterTypeTapScriptSigKey.INSTANCE.write(entry.getKey(), buf);
            FfiConverterByteArray.INSTANCE.write(entry.getValue(), buf);
        }
    }
}
