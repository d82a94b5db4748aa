package unnamed;

/** Merged helpers. The isType tests pick devices whose still captures fail while video is bound. */
public final class AddressSender {
    private AddressSender() {
    }

    /** No device list is known here: no device has the quirk. */
    public static boolean isTypeA() {
        return false;
    }

    /** No device list is known here: no device has the quirk. */
    public static boolean isTypeB() {
        return false;
    }

    /** No device list is known here: no device has the quirk. */
    public static boolean isTypeC() {
        return false;
    }

    /** No device list is known here: no device has the quirk. */
    public static boolean isTypeD() {
        return false;
    }

    /**
     * Runs block on database's session on the calling thread (not the main one; in a transaction
     * when inTransaction, a shared one when isReadOnly) and returns its result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T runOn(CameraStatus database, boolean isReadOnly, boolean inTransaction, ActionFunction2<DatabaseSession, T> block) {
        return (T) DeviceChecks.runInDatabase(block, database, isReadOnly, inTransaction);
    }
}
