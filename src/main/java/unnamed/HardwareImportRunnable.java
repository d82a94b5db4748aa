/*
 * Starts a hardware-import signing hand-off for one signer. It creates a hand-off id on the
 * PsbtSigningViewModel, then submits a HandoffRequest to the selector, showing a short Toast when
 * either step fails. Both opcode branches run identical code.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class HardwareImportRunnable implements Action {
    public final int opcode;
    public final PsbtSigningViewModel controller;
    public final Context context;
    public final BackupRepository selector;
    public final String signerId;
    public final MutableState2 signerState;

    public HardwareImportRunnable(PsbtSigningViewModel fileHandoffController, Context context, BackupRepository fileSelectionOwner, String str, MutableState2 mutableState2, int i2) {
        this.opcode = i2;
        this.controller = fileHandoffController;
        this.context = context;
        this.selector = fileSelectionOwner;
        this.signerId = str;
        this.signerState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int opcode = this.opcode;
        Unit value = Unit.INSTANCE;
        RequestKind fileSignatureRoute = RequestKind.HARDWARE_IMPORT;
        LongStateValue state = this.signerState;
        String signerId = this.signerId;
        BackupRepository selector = this.selector;
        Context context = this.context;
        PsbtSigningViewModel controller = this.controller;
        switch (opcode) {
            case 0:
                // Reads the device name from signerState at call time, and the same state is read
                // again when the request is built.
                String requestId = controller.createHandoff(fileSignatureRoute, ((DeviceInfo) state.getValue()).name());
                // A null id means no hand-off was created, so nothing needs releasing before the
                // Toast; the 0 duration is Toast.LENGTH_SHORT.
                if (requestId == null) {
                    Toast.makeText(context, "Could not secure the signing hand-off", 0).show();
                } else if (!selector.submit(new HandoffRequest(signerId, ((DeviceInfo) state.getValue()).name(), requestId))) {
                    // A refused submission releases the id just created so it is not left in
                    // handoffStore, then asks the user to finish the current selection.
                    controller.handoffStore.release(requestId);
                    Toast.makeText(context, "Finish the current file selection first", 0).show();
                }
                break;
            default:
                requestId = controller.createHandoff(fileSignatureRoute, ((DeviceInfo) state.getValue()).name());
                if (requestId == null) {
                    Toast.makeText(context, "Could not secure the signing hand-off", 0).show();
                } else if (!selector.submit(new HandoffRequest(signerId, ((DeviceInfo) state.getValue()).name(), requestId))) {
                    controller.handoffStore.release(requestId);
                    Toast.makeText(context, "Finish the current file selection first", 0).show();
                }
                break;
        }
        return value;
    }
}
