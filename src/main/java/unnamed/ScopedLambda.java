/*
 * A composable lambda with two modes chosen by the constructor that ran. Kind 0 shows a prompt
 * dialog from a string, an action and a content function. Kind 1 renders a section from a value, a
 * ComposableLambda and a content key. Each call forwards the composer together with flags derived
 * from the stored changed values.
 */
package unnamed;

public final class ScopedLambda implements Function2 {
    public final Object extra;
    public final kotlin.Function content;
    public final int changedA;
    public final int changedB;
    public final int kind;
    public final Object value;

    /**
     * The extra and content fields hold different types per kind, and invoke casts them back, so
     * pairing the wrong kind with a type would throw ClassCastException.
     */
    public ScopedLambda(String value, Action extra, ActionFunction2 content, int changedA, int changedB) {
        this.kind = 0;
        this.value = value;
        this.extra = extra;
        this.content = content;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    public ScopedLambda(Object value, int changedA, ComposableLambda extra, LazyLayoutKey content, int changedB) {
        this.kind = 1;
        this.value = value;
        this.changedA = changedA;
        this.extra = extra;
        this.content = content;
        this.changedB = changedB;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) this.value;
                    Action action = (Action) this.extra;
                    ActionFunction2 content = (ActionFunction2) this.content;
                    Composer composer = (Composer) composerObject;
                    // Only changedA goes through updateChangedFlags with bit 0 forced on, while
                    // changedB passes unchanged; for changedA 4, the flags come from 5.
                    NodeHelpers.promptDialog(text, action, content, composer, ComposeFlags.updateChangedFlags(this.changedA | 1), this.changedB);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposableLambda extra = (ComposableLambda) this.extra;
                    LazyLayoutKey content = (LazyLayoutKey) this.content;
                    Composer composer = (Composer) composerObject;
                    // The roles swap here: changedB is updated with bit 0 set, and changedA is
                    // passed as a plain argument.
                    int changed = ComposeFlags.updateChangedFlags(this.changedB | 1);
                    DeviceChecks.renderSection(this.value, this.changedA, extra, content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
