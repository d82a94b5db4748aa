package unnamed;

/** How a barcode preview view shows the camera: the scaling strategy and the size of the view. */
public final class DisplayConfig {
    public final ScalingStrategy scalingStrategy;
    public final PreviewSize viewfinderSize;

    public DisplayConfig(ScalingStrategy scalingStrategy, PreviewSize viewfinderSize) {
        this.scalingStrategy = scalingStrategy;
        this.viewfinderSize = viewfinderSize;
    }
}
