package unnamed;

/** Fixed packed colours (see ColorUtils) and the alpha of a colour. */
public final class ColorConstants {
    /** Opaque black. */
    public static final long BLACK = ColorUtils.fromArgb(0xFF000000L);
    /** Fully transparent black (packed 0). */
    public static final long TRANSPARENT = 0L;
    /** The fixed highlight colour (amber) of things that need attention, such as testnet. */
    public static final long HIGHLIGHT = ColorUtils.fromArgb(0xFFFF9800L);

    /** No colour given (ColorUtils.UNSPECIFIED). */
    public static final long UNSPECIFIED = ColorUtils.UNSPECIFIED;
    /** Marks the holder as initialised; read only to load the class. */
    public static final int initToken = 0;
    /** The colour model of packed colours: 0, RGB. */
    public static final int DEFAULT_VALUE = 0;

    /** A boxed packed colour. */
    public final long packed;

    private ColorConstants() {
        this.packed = ColorUtils.UNSPECIFIED;
    }

    /** Boxes the packed colour. */
    public ColorConstants(long packed) {
        this.packed = packed;
    }

    /** The colour with its alpha replaced by alpha (0 transparent to 1 opaque). */
    public static long withAlpha(long color, float alpha) {
        int argb = ColorUtils.toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ColorUtils.fromArgb(((long) a << 24) | (argb & 0x00FFFFFFL));
    }
}
