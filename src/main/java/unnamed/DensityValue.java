package unnamed;

/** A screen density held as a value (pixels per dp). */
public final class DensityValue {
    private final float density;

    public DensityValue(float density) {
        this.density = density;
    }

    /** Pixels per dp. */
    public float density() {
        return density;
    }
}
