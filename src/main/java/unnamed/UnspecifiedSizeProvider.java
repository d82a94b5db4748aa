package unnamed;

/** Gives the packed size value that stands for "no size given". */
public interface UnspecifiedSizeProvider {
    /** The packed (width, height) float pair meaning unspecified. */
    long getUnspecifiedSize();
}
