package unnamed;

/** The static properties of one camera, read through its characteristics. */
public interface CameraProperties extends CharacteristicsReader {
    /** The companion of this type (it holds no state). */
    Companion Companion = new Companion();

    /** Companion of {@link CameraProperties}. */
    final class Companion {
        private Companion() {
        }
    }
}
