package unnamed;

/** What a layer scale is computed from: state holds the current DensityValue. */
public final class ScanContext {
    public final MutableHolder state;

    public ScanContext(MutableHolder state) {
        this.state = state;
    }
}
