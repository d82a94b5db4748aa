package unnamed;

/** Camera state shared by the camera component's objects; one per component. */
public final class CameraStateHolder {
    public CameraStateHolder() {
    }
}
