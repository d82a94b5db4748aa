/*
 * Captures a list, an enabled flag and an action so ButtonRow.seedPhrasePanel can be called again
 * later with those same arguments.
 */
package unnamed;

import java.util.List;

public final class ListEffectAction implements Function2 {
    public final int kind;
    public final ActionFunction2 onAction;
    public final boolean enabled;
    public final List items;

    public ListEffectAction(List list, boolean enabled, ActionFunction2 actionFunction2, int changed, int kind) {
        this.kind = kind;
        this.items = list;
        this.enabled = enabled;
        this.onAction = actionFunction2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionFunction2 actionFunction2 = this.onAction;
        boolean enabled = this.enabled;
        List list = this.items;
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).getClass();
        // Both branches make the identical call, so kind has no effect on the outcome.
        switch (kind) {
            case 0:
                ButtonRow.seedPhrasePanel(list, enabled, actionFunction2, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            default:
                ButtonRow.seedPhrasePanel(list, enabled, actionFunction2, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
        }
    }
}
