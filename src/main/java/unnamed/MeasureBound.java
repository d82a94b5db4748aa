package unnamed;

/** Which intrinsic size an intrinsics measuring scope (BoundedLayoutAdapter variant 1) asks for: the minimum or the maximum. */
public enum MeasureBound {
    Min,
    Max
}
