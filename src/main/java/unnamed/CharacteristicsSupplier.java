package unnamed;

/** Gives a camera's properties to what reads its size map. */
public final class CharacteristicsSupplier {
    public final CameraProperties properties;

    public CharacteristicsSupplier(CameraProperties properties) {
        this.properties = properties;
    }
}
