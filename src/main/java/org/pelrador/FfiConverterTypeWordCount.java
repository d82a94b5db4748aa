package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Each WordCount constant travels as a 4-byte int, its ordinal plus one.
 */
public final class FfiConverterTypeWordCount implements FfiConverterRustBuffer<WordCount> {
    public static final FfiConverterTypeWordCount INSTANCE = new FfiConverterTypeWordCount();

    private FfiConverterTypeWordCount() {
    }

    @Override
    public WordCount read(ByteBuffer buf) {
        int tag = buf.getInt();
        WordCount[] values = WordCount.values();
        if (tag < 1 || tag > values.length) {
            throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
        return values[tag - 1];
    }

    @Override
    public long allocationSize_I7RO_PI(WordCount value) {
        return 4L;
    }

    @Override
    public void write(WordCount value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
