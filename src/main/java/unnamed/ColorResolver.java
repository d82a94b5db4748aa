package unnamed;

/** Picks the colour to use from an optional source. */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The source's colour when there is a source and it gives one; otherwise fallback. */
    public static long resolve(ColorSource source, long fallback) {
        if (source == null) {
            return fallback;
        }
        long color = source.color();
        return color != ColorUtils.UNSPECIFIED ? color : fallback;
    }
}
