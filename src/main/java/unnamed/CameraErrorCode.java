package unnamed;

/**
 * A camera error code as an int value; equal codes compare equal (e.g. 13, a timed-out open).
 */
public final class CameraErrorCode {
    public final int value;

    public CameraErrorCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraErrorCode && ((CameraErrorCode) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "CameraErrorCode(value=" + value + ")";
    }
}
