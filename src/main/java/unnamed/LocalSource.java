package unnamed;

/** Composition locals that the host provides to the layout and drawing code. */
public final class LocalSource {
    private LocalSource() {
    }

    /** The host's graphics context (for graphics layers); null where the host provides none. */
    public static final LocalKey GRAPHICS_CONTEXT = new LocalKey(1, null);

    /** Whether a scroll capture (a long screenshot) is running: false unless provided. */
    public static final LocalKey CAPTURE_IN_PROGRESS = new LocalKey(0, Boolean.FALSE);

    /** The screen density ({@link Density}) the host provides; null where it provides none. */
    public static final LocalKey density = new LocalKey(1, null);
}
