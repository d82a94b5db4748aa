/*
 * Captures every argument of ItemComposables.item so the call can be replayed later as a Function2
 * that receives the composer. invoke passes the captured values through unchanged, except mode,
 * whose lowest bit is set before updateChangedFlags; it ignores its second argument and returns
 * Unit.
 */
package unnamed;

public final class PreparedInvoker implements Function2 {
    public final boolean flagA;
    public final Action onStart;
    public final Function2 inner;
    public final Modifier config;
    public final boolean flagB;
    public final ShapeProvider options;
    public final ValueResolver resolver;
    public final ValueBinder binder;
    public final StyleScope scope;
    public final int mode;
    public final int level;

    public PreparedInvoker(boolean flagA, Action onStart, Function2 inner, Modifier config, boolean flagB, ShapeProvider options, ValueResolver resolver, ValueBinder binder, StyleScope scope, int mode, int level) {
        this.flagA = flagA;
        this.onStart = onStart;
        this.inner = inner;
        this.config = config;
        this.flagB = flagB;
        this.options = options;
        this.resolver = resolver;
        this.binder = binder;
        this.scope = scope;
        this.mode = mode;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ItemComposables.item(this.flagA, this.onStart, this.inner, this.config, this.flagB, this.options, this.resolver, this.binder, this.scope, (Composer) composer, ComposeFlags.updateChangedFlags(this.mode | 1), this.level);
        return Unit.INSTANCE;
    }
}
