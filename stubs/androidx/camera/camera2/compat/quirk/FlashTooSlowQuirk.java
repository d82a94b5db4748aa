// Stands in for FlashTooSlowQuirk of androidx camera-camera2 (an AAR): the device quirk where
// the flash fires too slowly for a capture. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: the flash fires too slowly for a capture. */
public final class FlashTooSlowQuirk implements unnamed.ComponentEntry {
    /** Affected model prefixes, upper case. */
    public static final java.util.List<String> a = java.util.Collections.emptyList();

    public FlashTooSlowQuirk() {
    }
}
