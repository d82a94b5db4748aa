package unnamed;

/**
 * Re-runs FingerprintRenderer.fingerprint_cc with the arguments of its last run: the update block
 * of its restart scope, invoked with the composer and the changed flags. The index tells where
 * the run ended (0 early, for a seed too short to draw; 1 at the end); both re-run alike.
 */
public final class DrawRequest implements Function2 {
    private final byte[] seed;
    private final byte[] fingerprint;
    private final float size;
    private final String label;
    private final Modifier modifier;
    private final int changed;
    private final int defaultMask;
    private final int index;

    public DrawRequest(byte[] seed, byte[] fingerprint, float size, String label, Modifier modifier, int changed,
            int defaultMask, int index) {
        this.seed = seed;
        this.fingerprint = fingerprint;
        this.size = size;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        FingerprintRenderer.fingerprint_cc(seed, fingerprint, size, label, modifier, (Composer) composer, changed | 1, defaultMask);
        return Unit.INSTANCE;
    }
}
