/*
 * Keeps the arguments of one crossfade call so the composition can run it again. The two public
 * constructors take each function's typed arguments and store them untyped. kind selects which
 * ComposeUiSupport function invoke calls with them.
 */
package unnamed;

/**
 * Restart of a crossfade group: kind 1 re-runs ComposeUiSupport.crossfadeTransition, kind 0
 * ComposeUiSupport.crossfade, with the arguments of the pass that stored it.
 */
public final class CrossfadeRestart implements Function2<Object, Object, Object> {
    public final Object target;
    public final Modifier modifier;
    public final TweenSpec spec;
    /** Kind 1: the key function; kind 0: the label. */
    public final Object extra;
    public final LazyLayoutKey block;
    public final int changed;
    public final int kind;

    public CrossfadeRestart(StateTransition transition, Modifier modifier, TweenSpec spec, ActionFunction2 keyOf, LazyLayoutKey block, int changed, int kind) {
        this((Object) transition, modifier, spec, (Object) keyOf, block, changed, kind);
    }

    public CrossfadeRestart(Boolean targetState, Modifier modifier, TweenSpec spec, String label, LazyLayoutKey block, int changed, int kind) {
        this((Object) targetState, modifier, spec, (Object) label, block, changed, kind);
    }

    /**
     * Both public constructors delegate here. target holds either the transition or the Boolean
     * state, and extra holds the matching key function or label.
     */
    private CrossfadeRestart(Object target, Modifier modifier, TweenSpec spec, Object extra, LazyLayoutKey block, int changed, int kind) {
        this.target = target;
        this.modifier = modifier;
        this.spec = spec;
        this.extra = extra;
        this.block = block;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object force) {
        // Every restart sets the lowest bit of the stored flags before updateChangedFlags, and the
        // force argument is never read.
        int flags = ComposeFlags.updateChangedFlags(changed | 1);
        // Only kind 1 takes the transition path. Any other kind goes to crossfade, whose casts
        // need a Boolean target and a String extra.
        if (kind == 1) {
            ComposeUiSupport.crossfadeTransition((StateTransition) target, modifier, spec, (ActionFunction2<Object, Object>) extra, block, (Composer) composer, flags);
        } else {
            ComposeUiSupport.crossfade((Boolean) target, modifier, spec, (String) extra, block, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
