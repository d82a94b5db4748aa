// Stands in for AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk of androidx camera-camera2 (an AAR): the device quirk where
// image analysis streams abnormally when bound with the record template. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: image analysis streams abnormally when bound with the record template. */
public final class AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk implements unnamed.ComponentEntry {
    public AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk() {
    }
}
