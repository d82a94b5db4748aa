package unnamed;

import java.util.List;

/**
 * The content of one dialog entry (index 0): while composed the entry counts as a dialog in
 * progress; when it leaves, its transition is complete and it no longer does. The destination's
 * content (invoked with the entry, the composer and 0) is composed under the entry's id in the
 * saveable-state holder.
 */
public final class DialogContent implements Function2 {
    private final Response entry;
    private final AccountViewModel router;
    private final SaveableStates stateHolder;
    private final List dialogsInProgress;
    private final DialogDestination destination;
    private final int index;

    public DialogContent(Response entry, AccountViewModel router, SaveableStates stateHolder, List dialogsInProgress,
            DialogDestination destination, int index) {
        this.entry = entry;
        this.router = router;
        this.stateHolder = stateHolder;
        this.dialogsInProgress = dialogsInProgress;
        this.destination = destination;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        AnimationDefaults.disposableEffect(entry, ignored -> {
            dialogsInProgress.add(entry);
            return (kotlinx.coroutines.DisposableHandle) () -> {
                router.state().complete(entry);
                dialogsInProgress.remove(entry);
            };
        }, c);
        Function2 content = (nc, flags) -> {
            ((kotlin.jvm.functions.Function3) destination.content).invoke(entry, nc, 0);
            return Unit.INSTANCE;
        };
        stateHolder.provide(entry.id, content, c);
        return Unit.INSTANCE;
    }
}
