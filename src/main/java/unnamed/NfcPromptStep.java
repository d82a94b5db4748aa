/*
 * Resets or arms the NFC prompt state held in four shared MutableState cells, chosen by variant
 * each time it is invoked. Variants 0 and 1 set busyFlag to null and write a prompt naming the
 * device, for sending the unsigned data or for receiving the signed result. Every other variant
 * clears busyFlag to false, deviceInfo to empty text and nfcMode to null. Each branch returns
 * Unit.
 */
package unnamed;

public final class NfcPromptStep implements ActionStep {
    public final int variant;
    public final MutableState busyFlag;
    public final MutableState deviceInfo;
    public final MutableState message;
    public final MutableState nfcMode;

    public NfcPromptStep(final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, int variant) {
        this.variant = variant;
        this.busyFlag = mutableState;
        this.deviceInfo = mutableState2;
        this.message = mutableState3;
        this.nfcMode = mutableState4;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final Unit instance = Unit.INSTANCE;
        final MutableState nfcMode = this.nfcMode;
        final MutableState message = this.message;
        final MutableState deviceInfo = this.deviceInfo;
        final MutableState busyFlag = this.busyFlag;
        // The reset branches differ in message: variants 4 and 6 set it to null, while 2, 3, 5 and
        // any unlisted variant set it to empty text.
        switch (variant) {
            default: {
                nr0.i(busyFlag, false);
                deviceInfo.setValue("");
                message.setValue("");
                nfcMode.setValue(null);
                return instance;
            }
            case 6: {
                busyFlag.setValue(false);
                deviceInfo.setValue("");
                message.setValue(null);
                nfcMode.setValue(null);
                return instance;
            }
            case 5: {
                nr0.i(busyFlag, false);
                deviceInfo.setValue("");
                message.setValue("");
                nfcMode.setValue(null);
                return instance;
            }
            case 4: {
                busyFlag.setValue(false);
                deviceInfo.setValue("");
                message.setValue(null);
                nfcMode.setValue(null);
                return instance;
            }
            case 3: {
                busyFlag.setValue(Boolean.FALSE);
                deviceInfo.setValue("");
                message.setValue("");
                nfcMode.setValue(null);
                return instance;
            }
            case 2: {
                busyFlag.setValue(Boolean.FALSE);
                deviceInfo.setValue("");
                message.setValue("");
                nfcMode.setValue(null);
                return instance;
            }
            // deviceInfo must hold a DeviceInfo here, since its value is cast; the reset branches
            // store empty text in it, so arming right after a reset, with no new device set, fails
            // the cast.
            case 1: {
                busyFlag.setValue(null);
                message.setValue("Ready to receive. Tap "
                + ((DeviceInfo) deviceInfo.getValue()).displayName
                + " when it is sharing the signed PSBT or transaction."
                );
                nfcMode.setValue(NfcMode.ReceiveSigned);
                return instance;
            }
            // Neither arming branch touches deviceInfo, so the device the prompt names stays in
            // place.
            case 0: {
                busyFlag.setValue(null);
                message.setValue("Ready to send. Hold the phone's NFC antenna against "
                + ((DeviceInfo) deviceInfo.getValue()).displayName
                + "."
                );
                nfcMode.setValue(NfcMode.SendUnsigned);
                return instance;
            }
        }
    }
}
