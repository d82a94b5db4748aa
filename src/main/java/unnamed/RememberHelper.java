/*
 * Supplies a DpHolder pairing an Arrangements value with a vertical bias during composition,
 * returning one static instance for the START and TOP_BIAS pair and otherwise remembering an
 * instance per call site until an argument changes.
 */
package unnamed;

public abstract class RememberHelper {
    public static final DpHolder defaultEntry = new DpHolder(Arrangements.START, WindowBoundsMode.TOP_BIAS);

    // Returns the shared default entry for the default arguments, otherwise a remembered one.
    public static final DpHolder rememberEntry(Arrangements exit, VerticalBias enter, Composer $composer, int $changed) {
        if (exit.equals(Arrangements.START) && TapsignerHelpers.equalsNullSafe(enter, WindowBoundsMode.TOP_BIAS)) {
            $composer.startReplaceGroup(-1073830487);
            $composer.end(false);
            return defaultEntry;
        }
        $composer.startReplaceGroup(-1073779616);
        // For exit, $changed & 6 == 4 forces invalid = 1, while $changed = 0 gives (0 ^ 6) = 6 >
        // 4, so composer.changed(exit) decides; enter is tested the same way with the 0x70 and
        // 0x30 bits.
        int invalid = ((($changed & 0xe) ^ 6) > 4 && $composer.changed(exit) || ($changed & 6) == 4 ? 1 : 0)
                | (((($changed & 0x70) ^ 0x30) <= 32 || !$composer.changed(enter)) && ($changed & 0x30) != 32 ? 0 : 1);
        Object cached = $composer.rememberedValue();
        if (invalid != 0 || cached == EmptyMarker.INSTANCE) {
            cached = new DpHolder(exit, enter);
            $composer.updateRememberedValue(cached);
        }
        DpHolder entry = (DpHolder) cached;
        $composer.end(false);
        return entry;
    }
}
