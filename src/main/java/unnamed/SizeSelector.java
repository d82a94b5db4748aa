package unnamed;

/** A still capture's resolution selector. */
public final class SizeSelector extends ResolutionSelector {
    public SizeSelector(RatioStrategy ratioStrategy, SizeStrategy sizeStrategy) {
        super(ratioStrategy, sizeStrategy);
    }
}
