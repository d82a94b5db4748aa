/*
 * No-argument Action that, when invoked, hands its owner's saveState the stored block, saver, key
 * and state, then returns Unit.
 */
package unnamed;

public final class SaveStateAction extends AbstractAction implements Action {
    public final SaveStateOwner owner;
    public final Action block;
    public final WindowParams saver;
    public final String key;
    public final StateValue state;

    public SaveStateAction(SaveStateOwner saveStateOwner, Action action, WindowParams saveValueSaver, String str, StateValue stateValue) {
        super(0);
        this.owner = saveStateOwner;
        this.block = action;
        this.saver = saveValueSaver;
        this.key = str;
        this.state = stateValue;
    }

    @Override
    public final Object invoke() {
        // All four values are fixed at construction, so every invoke repeats the same save call.
        this.owner.saveState(this.block, this.saver, this.key, this.state);
        return Unit.INSTANCE;
    }
}
