package unnamed;

/**
 * Merged holder of static helpers (composition flags, coroutine intrinsics, icons); members are
 * written by their callers' owners. ComposeFrameKey only takes it as its (unused, always null)
 * source-info type.
 */
public final class ScannerProvider {
    private ScannerProvider() {
    }
}
