package unnamed;

/**
 * What holds the PSBT being signed (the signing session): PsbtFileCoroutine reads or writes a PSBT
 * file only while there is one.
 */
public interface PsbtHolder {
}
