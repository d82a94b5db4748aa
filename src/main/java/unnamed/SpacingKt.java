package unnamed;

/** Text unit helpers. */
public final class SpacingKt {
    /** Packed sp type bits of a text unit (the value's float bits are in the low 32 bits). */
    private static final long SP = 0x100000000L;

    private SpacingKt() {
    }

    /** n sp as a packed text unit. */
    public static long spacing(int n) {
        return SP | (Float.floatToRawIntBits((float) n) & 0xFFFFFFFFL);
    }
}
