package unnamed;

/**
 * One child of a crossfade: composes the content block for its item. Drawing is plain, so the
 * fade (spec, over the transition) shows the item at once.
 */
public final class CrossfadeItem implements Function2<Object, Object, Object> {
    public final StateTransition transition;
    public final TweenSpec spec;
    public final Object item;
    public final LazyLayoutKey block;

    public CrossfadeItem(StateTransition transition, TweenSpec spec, Object item, LazyLayoutKey block) {
        this.transition = transition;
        this.spec = spec;
        this.item = item;
        this.block = block;
    }

    /** Composes the content for the item (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            block.invoke(item, c, Integer.valueOf(0));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
