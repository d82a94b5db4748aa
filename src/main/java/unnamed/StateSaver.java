package unnamed;

/**
 * Saves a value to a form that can be kept in saved instance state, and restores it:
 * {@link #encoder} value to saved form, {@link #decoder} saved form back to the value.
 */
public final class StateSaver {
    /** A saver that keeps values as they are (for values the saved state can hold directly). */
    public static StateSaver asIs() {
        return new StateSaver(value -> value, saved -> saved);
    }

    public final ActionFunction2 encoder;
    public final ActionFunction2 decoder;

    public StateSaver(ActionFunction2 encoder, ActionFunction2 decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }
}
