package unnamed;

/** Produces a colour when asked (a packed colour, ColorUtils.UNSPECIFIED when it has none). */
public interface ColorSource {
    long color();
}
