package unnamed;

/**
 * Re-runs a restartable composable with the arguments it was first called with, chosen by index:
 * 2 is ComposeDefaults2.RenderLabel(modifier). Stored in RestartScope.updateBlock; called with the
 * composer (and the ignored force flags) when the scope recomposes.
 */
public final class RestartBlock implements Function2 {
    public final int changed;
    public final int index;
    public final Object arg;

    public RestartBlock(int changed, int index, Object arg) {
        this.changed = changed;
        this.index = index;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit forces the body to run again.
        int flags = changed | 1;
        switch (index) {
            case 2:
                ComposeDefaults2.RenderLabel((Modifier) arg, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartBlock: no function " + index);
        }
    }
}
