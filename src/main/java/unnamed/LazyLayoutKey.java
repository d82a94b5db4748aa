package unnamed;

/**
 * A composable lambda with its key: invoking it opens a restart group under the key around the
 * block, so the block re-runs alone when a state it read changes. The block takes the composer and
 * the changed flags (Function2), or one, two (a lazy list item: its scope and index) or three
 * parameters before them.
 */
public class LazyLayoutKey implements ComposableContent, TriFunction, Lambda4,
        kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;
    private RestartScope scope;

    public LazyLayoutKey(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the block; the group that ran the old one re-runs when it differs. */
    public void update(Object block) {
        if (this.block != block) {
            this.block = block;
            RestartScope last = scope;
            if (tracked && last != null) {
                last.invalidate();
            }
        }
    }

    /** Runs the block, taking the composer and the changed flags. */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        // A block with a parameter (a scope) run without one gets the plain scope.
        Object result = block instanceof kotlin.jvm.functions.Function2 ? ((kotlin.jvm.functions.Function2) block).invoke(c, changed)
                : ((kotlin.jvm.functions.Function3) block).invoke(ComposeScopeBase.INSTANCE, c, changed);
        RestartScope restartScope = c.endRestartGroup();
        if (restartScope != null) {
            scope = restartScope;
            restartScope.updateBlock = (nc, force) -> invoke(nc, changed);
        }
        return result;
    }

    /** Runs the block with its parameter, taking the composer and the changed flags. */
    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        // A block without a parameter (a label, an icon) run in a scope ignores the scope.
        Object result = block instanceof kotlin.jvm.functions.Function3 ? ((kotlin.jvm.functions.Function3) block).invoke(p1, c, changed)
                : ((kotlin.jvm.functions.Function2) block).invoke(c, changed);
        RestartScope restartScope = c.endRestartGroup();
        if (restartScope != null) {
            scope = restartScope;
            restartScope.updateBlock = (nc, force) -> invoke(p1, nc, changed);
        }
        return result;
    }

    /** Runs the block with its two parameters, taking the composer and the changed flags. */
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, c, changed);
        RestartScope restartScope = c.endRestartGroup();
        if (restartScope != null) {
            scope = restartScope;
            restartScope.updateBlock = (nc, force) -> invoke(p1, p2, nc, changed);
        }
        return result;
    }

    /** Runs the block with its three parameters, taking the composer and the changed flags. */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function5) block).invoke(p1, p2, p3, c, changed);
        RestartScope restartScope = c.endRestartGroup();
        if (restartScope != null) {
            scope = restartScope;
            restartScope.updateBlock = (nc, force) -> invoke(p1, p2, p3, nc, changed);
        }
        return result;
    }
}
