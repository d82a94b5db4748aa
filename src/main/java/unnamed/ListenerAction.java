package unnamed;

/**
 * A listener registered with a host for a target (kind 14: ComposeUiSupport.registerListener):
 * when it runs, the host brings its listeners up to date.
 */
public final class ListenerAction implements Action {
    public final int kind;
    public final ListenerHost host;
    public final ListenerTarget target;

    public ListenerAction(int kind, ListenerHost host, ListenerTarget target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    /** Tells the host to refresh all its listeners (flags 0). */
    @Override
    public Object invoke() {
        host.update(0);
        return Unit.INSTANCE;
    }
}
