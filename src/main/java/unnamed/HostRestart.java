package unnamed;

/**
 * Restart blocks of a ScanStateHolder's Content group: re-run Content with the same result action
 * when a state it read changes. Tag 0 is stored while no request is hosted, tag 1 while one is;
 * both re-run the same way.
 */
public final class HostRestart implements Function2 {
    public final ScanStateHolder holder;
    public final Action onResult;
    public final int changed;
    public final int tag;

    public HostRestart(ScanStateHolder holder, Action onResult, int changed, int tag) {
        this.holder = holder;
        this.onResult = onResult;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        holder.Content(onResult, (Composer) composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
