package unnamed;

/** Kind of surface a camera output configuration is created for. */
public enum OutputType {
    UNSPECIFIED,
    PRIVATE,
    SURFACE_TEXTURE,
    SURFACE_HOLDER,
    MEDIA_CODEC,
    MEDIA_RECORDER
}
