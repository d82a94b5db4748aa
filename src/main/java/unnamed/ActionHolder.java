package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged class of small holders chosen by index. Written so far: 1, a cold flow whose body (a
 * suspend function of the collector, such as a CancellableAction) runs for each collection; and
 * the action field that TaskRunner 5 sets. As composables (composer, flags) of AppUtils'
 * labeled text field, block being an Action: 18, the draft review dialog's "Cancel" button, and
 * 20, the scaffold's top bar with a "Back" button; each runs block when clicked.
 */
public final class ActionHolder implements Flow, Function2<Object, Object, Object> {
    public final Object block;
    public final int index;
    /** The action currently held (set by its owner). */
    public Action action;

    public ActionHolder(Object block, int index) {
        this.block = block;
        this.index = index;
    }

    public ActionHolder(Object block, int index, byte marker) {
        this(block, index);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (index != 1) {
            throw new IllegalStateException("ActionHolder " + index + " is not a flow");
        }
        return ((kotlin.jvm.functions.Function2) block).invoke(collector, continuation);
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        switch (index) {
            case 18:
            case 20:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    DialogSingletons.textButton(index == 18 ? "Cancel" : "Back", (Action) block, true, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionHolder " + index + " is not a composable");
        }
    }
}
