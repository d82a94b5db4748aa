package unnamed;

/** Which way a session's PSBT goes: in from a hardware signer (IMPORT) or out to one (EXPORT). */
public enum SessionDirection {
    IMPORT,
    EXPORT
}
