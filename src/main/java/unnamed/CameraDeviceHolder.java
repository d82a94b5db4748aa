package unnamed;

/** A camera device as an open camera state holds it (CameraStateOpen). */
public interface CameraDeviceHolder {
}
