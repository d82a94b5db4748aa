package unnamed;

/** Which intrinsic size an approach layout's intrinsic measurement (BoundedLayoutAdapter variant 2) asks for: the minimum or the maximum. */
public enum ApproachBound {
    Min,
    Max
}
