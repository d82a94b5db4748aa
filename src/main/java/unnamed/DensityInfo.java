package unnamed;

/** The screen density: pixels per dp. */
public interface DensityInfo {
    float density();

    /** The pixels of dp. */
    default float dpToPx(float dp) {
        return dp * density();
    }
}
