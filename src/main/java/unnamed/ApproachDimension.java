package unnamed;

/** Which dimension an approach layout's intrinsic measurement (BoundedLayoutAdapter variant 2) takes from the intrinsics: the width or the height. */
public enum ApproachDimension {
    Width,
    Height
}
