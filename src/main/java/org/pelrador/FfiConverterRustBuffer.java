package org.pelrador;

/**
 * Converter for the types that cross the boundary serialized in a RustBuffer (strings, records,
 * enums, errors, optionals, sequences and maps).
 */
public interface FfiConverterRustBuffer<K> extends FfiConverter<K, RustBuffer.ByValue> {
    @Override
    default K lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    @Override
    default RustBuffer.ByValue lower(K value) {
        return lowerIntoRustBuffer(value);
    }
}
