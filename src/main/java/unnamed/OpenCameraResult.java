/*
 * Value pair of a camera status and an error code, with a constructor whose mask bits can null out
 * either argument. equals compares both fields null-safely. hashCode multiplies the status hash by
 * 31 and adds the hash of the error code's int value, with 0 for each null field.
 */
package unnamed;

public final class OpenCameraResult {
    public final CameraStatus cameraState;
    public final CameraErrorCode errorCode;

    public OpenCameraResult(CameraStatus atomicReference, CameraErrorCode playIntegrityErrorCode, int mask) {
        // Bit 1 drops the status and bit 2 drops the error code: mask 3 leaves both null, and mask
        // 0 keeps both arguments.
        atomicReference = (mask & 1) != 0 ? null : atomicReference;
        playIntegrityErrorCode = (mask & 2) != 0 ? null : playIntegrityErrorCode;
        this.cameraState = atomicReference;
        this.errorCode = playIntegrityErrorCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCameraResult)) {
            return false;
        }
        OpenCameraResult openCameraResult = (OpenCameraResult) obj;
        if (!TapsignerHelpers.equalsNullSafe(cameraState, openCameraResult.cameraState)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(errorCode, openCameraResult.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CameraStatus atomicReference = this.cameraState;
        // A null status counts as 0; for example, a status hash of 2 gives 62 before the error
        // part is added.
        int hashCode = (atomicReference == null ? 0 : atomicReference.hashCode()) * 31;
        CameraErrorCode playIntegrityErrorCode = this.errorCode;
        // Hashes the error code's value field rather than the object, and counts a null error code
        // as 0.
        return hashCode + (playIntegrityErrorCode != null ? Integer.hashCode(playIntegrityErrorCode.value) : 0);
    }

    @Override
    public String toString() {
        return "OpenCameraResult(cameraState=" + cameraState + ", errorCode=" + errorCode + ")";
    }
}
