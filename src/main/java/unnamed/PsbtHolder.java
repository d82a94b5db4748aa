package unnamed;

/** What PsbtFileCoroutine is handed with a PSBT file selection: without one it reads or writes no file. */
public interface PsbtHolder {
}
