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
}
