package unnamed;

/** A modifier node that reads composition locals (its density, a minimum size...) through ColorUtils.lookup. */
public interface DensityAware {
}
