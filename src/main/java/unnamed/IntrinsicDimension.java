package unnamed;

/** Which dimension a layout modifier's intrinsic measurement (BoundedLayoutAdapter variant 0) takes from the intrinsics: the width or the height. */
public enum IntrinsicDimension {
    Width,
    Height
}
