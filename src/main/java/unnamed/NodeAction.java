package unnamed;

/** Work run on the open layout node on every pass (see NodeSetters.reconcile and NodeUpdater.apply). */
public interface NodeAction extends Function2<Object, Object, Object> {
}
