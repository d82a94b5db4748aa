package unnamed;

/** Which way an outside session's hardware round goes: a PSBT coming in from the device or going out to it. */
public enum RequestKind {
    HARDWARE_IMPORT,
    HARDWARE_EXPORT
}
