package unnamed;

/** An alignment on both axes by bias (-1 start/top, 0 centre, 1 end/bottom). */
public final class AlignmentBias extends Alignment {
    public AlignmentBias(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
