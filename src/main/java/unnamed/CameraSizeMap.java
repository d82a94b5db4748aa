package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

/**
 * A camera's stream configuration map (CameraX's StreamConfigurationMapCompat), held in mapHolder,
 * with the supplier of the camera's properties.
 */
public final class CameraSizeMap {
    public final MapHolder mapHolder;
    public final CharacteristicsSupplier characteristics;

    public CameraSizeMap(StreamConfigurationMap map, CharacteristicsSupplier characteristics) {
        this.mapHolder = new MapHolder(map);
        this.characteristics = characteristics;
    }

    /** The platform map itself. */
    public static final class MapHolder {
        public final StreamConfigurationMap map;

        public MapHolder(StreamConfigurationMap map) {
            this.map = map;
        }
    }
}
