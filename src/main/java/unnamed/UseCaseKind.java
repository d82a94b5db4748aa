package unnamed;

/** Kinds of camera use case, named in feature requirement messages. */
public enum UseCaseKind {
    PREVIEW,
    VIDEO_CAPTURE,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS
}
