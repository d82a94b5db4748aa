/*
 * An Action that asks a PermissionRequester to launch the Android camera permission and then
 * returns Unit. Both kind branches make the same call, so the kind code does not change what
 * happens.
 */
package unnamed;

public final class CameraPermissionRequest implements Action {
    public final int kind;
    public final PermissionRequester permissionHost;

    public CameraPermissionRequest(int kind, PermissionRequester host) {
        this.kind = kind;
        this.permissionHost = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                permissionHost.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            default:
                permissionHost.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
        }
    }
}
