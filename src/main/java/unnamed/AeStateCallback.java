/*
 * Completes the held BackupJob with 0 when a finished capture reports settled auto-exposure and
 * zero exposure compensation; any other capture is ignored, and each later capture is checked the
 * same way.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class AeStateCallback implements PlayerEventListener {
    public final BackupJob mStateMachine;

    public AeStateCallback(BackupJob backupJob) {
        this.mStateMachine = backupJob;
    }

    @Override // unnamed.PlayerEventListener
    public final void onCaptureCompleted(CaptureRequestInfo request, long j, CaptureFrame frame) {
        CaptureMetadata metadata = (CaptureMetadata) frame.metadata;
        Integer num = metadata.result.get(CaptureResult.CONTROL_AE_STATE);
        Integer num2 = metadata.result.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        if (num != null && num2 != null) {
            // With both keys present, the AE state must be 2, 3 or 4 and the compensation must be
            // 0; any other pair returns without completing.
            if ((num.intValue() == 2 || num.intValue() == 3 || num.intValue() == 4) && num2.intValue() == 0) {
                this.mStateMachine.complete(0);
                return;
            }
            return;
        }
        // When there is no AE state, a compensation of 0 is enough on its own to complete the job.
        if (num2 != null && num2.intValue() == 0) {
            this.mStateMachine.complete(0);
        }
    }
}
