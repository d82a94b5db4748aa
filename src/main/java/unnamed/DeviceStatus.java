/*
 * Enumerates device statuses with fixed numeric codes; getNumber returns the code, but for
 * UNRECOGNIZED it calls CoroutineErrors.throwIllegalArgument and returns 0 instead of -1.
 */
package unnamed;

public enum DeviceStatus
implements NumberedEnum {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    public final int code;

    private DeviceStatus(int number) {
        this.code = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            CoroutineErrors.throwIllegalArgument("Can't get the number of an unknown enum value.");
            return 0;
        }
        return this.code;
    }
}
