package unnamed;

import java.util.function.BiFunction;

/** Mixes one fragment (by index) of the encoder into the bytes so far, by XOR: gives new bytes. */
public final class FragmentMixer implements BiFunction<Object, Object, Object> {
    private final FountainEncoder encoder;

    public FragmentMixer(FountainEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public Object apply(Object mixed, Object index) {
        return XorCombiner.xor((byte[]) mixed, encoder.fragment(((Number) index).intValue()));
    }
}
