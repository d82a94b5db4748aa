/*
 * Holds the arguments of one ButtonRenderer.render call and, when invoked with a Composer, replays
 * that call with them.
 */
package unnamed;

/**
 * Recomposition callback that re-renders ButtonRenderer with the captured arguments.
 */
public final class ActionInvoker implements Function2 {
    public final DataSource dataSource;
    public final String label;
    public final Modifier handler;
    public final long timeout;
    public final int flags;

    public ActionInvoker(DataSource dataSource, String label, Modifier handler, long timeout, int flags) {
        this.dataSource = dataSource;
        this.label = label;
        this.handler = handler;
        this.timeout = timeout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument below is only dereferenced, so a null throws; its value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is always set on the stored flags before conversion.
        int i = ComposeFlags.updateChangedFlags(this.flags | 1);
        ButtonRenderer.render(this.dataSource, this.label, this.handler, this.timeout, composer, i);
        return Unit.INSTANCE;
    }
}
