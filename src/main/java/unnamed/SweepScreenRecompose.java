/*
 * Holds the sweep screen's arguments so the composer can re-run SatsCardSweep.SweepScreen; each
 * invoke passes the stored values with the composer it is given.
 */
package unnamed;

/** Re-runs SatsCardSweep.SweepScreen for its restart scope, with the same arguments and flags. */
public final class SweepScreenRecompose implements Function2 {
    public final String walletId;
    public final Action goBack;
    public final MessageSink viewModel;
    public final int changed;

    public SweepScreenRecompose(String walletId, Action goBack, MessageSink viewModel, int changed) {
        this.walletId = walletId;
        this.goBack = goBack;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument goes unused; the stored changed is passed with bit 0 set, so 0
        // becomes 1 and 6 becomes 7.
        SatsCardSweep.SweepScreen(walletId, goBack, viewModel, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
