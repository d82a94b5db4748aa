package unnamed;

/** Camera information read through the metadata source, kept per camera. */
public final class CameraInfoCache {
    /** The class's companion (shared, stateless). */
    public static final Object companion = new Object();

    public final CameraMetadataSource metadataSource;
    public final CameraStateHolder stateHolder;

    public CameraInfoCache(CameraMetadataSource metadataSource, CameraStateHolder stateHolder) {
        this.metadataSource = metadataSource;
        this.stateHolder = stateHolder;
    }
}
