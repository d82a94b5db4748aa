package unnamed;

import java.util.List;

/**
 * Restart lambda that re-invokes ListContent.render with the captured arguments. Every kind takes
 * the same path.
 */
public final class ListContentLambda implements Function2 {
    public final int kind;
    public final List items;
    public final ModifierChain modifier;
    public final int position;
    public final float size;
    public final long color;
    public final boolean enabled;
    public final Integer highlightIndex;

    public ListContentLambda(List list, ModifierChain modifier, int position, float size, long color, boolean enabled, Integer highlightIndex, int flags, int kind) {
        this.kind = kind;
        this.items = list;
        this.modifier = modifier;
        this.position = position;
        this.size = size;
        this.color = color;
        this.enabled = enabled;
        this.highlightIndex = highlightIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ScriptRunner composer = (ScriptRunner) obj;
                // A changed value of 1 sets only the force bit, so render runs its body instead of
                // trusting earlier comparisons.
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                ListContent.render(this.items, this.modifier, this.position, this.size, this.color, this.enabled, this.highlightIndex, composer, changedFlags);
                return unit;
            }
            default: {
                ScriptRunner composer = (ScriptRunner) obj;
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                ListContent.render(this.items, this.modifier, this.position, this.size, this.color, this.enabled, this.highlightIndex, composer, changedFlags);
                return unit;
            }
        }
    }
}
