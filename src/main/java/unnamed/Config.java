package unnamed;

/** How scrolling past an edge is shown: the glow colour (packed ARGB colour) and the padding it is drawn within. */
public final class Config {
    /** The glow colour, a packed colour value. */
    public final long key;
    /** The padding the effect is drawn within (an insets value). */
    public final Object value;

    public Config(long key, Object value) {
        this.key = key;
        this.value = value;
    }
}
