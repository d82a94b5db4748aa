package unnamed;

import java.util.function.BiFunction;

/** Mixes one fragment (by index) of the encoder into the bytes so far, by XOR: gives new bytes. */
public final class mk1 implements BiFunction<Object, Object, Object> {
    private final pk1 encoder;

    public mk1(pk1 encoder) {
        this.encoder = encoder;
    }

    @Override
    public Object apply(Object mixed, Object index) {
        return nk1.xor((byte[]) mixed, encoder.fragment(((Number) index).intValue()));
    }
}
