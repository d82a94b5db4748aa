package unnamed;

/**
 * Re-runs FingerprintRenderer.fingerprintImage with the arguments of its last run: the update
 * block of its restart scope, invoked with the composer and the changed flags.
 */
public final class RenderRequest implements Function2 {
    private final byte[] fingerprint;
    private final float size;
    private final int changed;

    public RenderRequest(byte[] fingerprint, float size, int changed) {
        this.fingerprint = fingerprint;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        FingerprintRenderer.fingerprintImage(fingerprint, size, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
