package unnamed;

/** Which dimension an intrinsics measuring scope (BoundedLayoutAdapter variant 1) takes from the intrinsics: the width or the height. */
public enum MeasureDimension {
    Width,
    Height
}
