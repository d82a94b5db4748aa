package unnamed;

/** Which intrinsic size a layout modifier's intrinsic measurement (BoundedLayoutAdapter variant 0) asks for: the minimum or the maximum. */
public enum IntrinsicBound {
    Min,
    Max
}
