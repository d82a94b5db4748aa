package unnamed;

/** How a use case's output size is chosen (CameraX's ResolutionSelector): its ratio and size strategies. */
public class ResolutionSelector {
    public final Object ratioStrategy;
    public final SizeStrategy sizeStrategy;

    public ResolutionSelector(Object ratioStrategy, SizeStrategy sizeStrategy) {
        this.ratioStrategy = ratioStrategy;
        this.sizeStrategy = sizeStrategy;
    }
}
