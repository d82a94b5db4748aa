/*
 * Adapts back-navigation events to a Refreshable owner. Each of the four overrides forwards to one
 * owner method whose name differs from the event's, so check this mapping before renaming either
 * side.
 */
package unnamed;

/** The OnBackPressedDispatcher registration of a {@link Refreshable}: forwards each event to it. */
public final class DispatchBackCallback extends CallbackRegistry {
    public final Refreshable owner;

    /**
     * enabledState is handed unchanged to the CallbackRegistry constructor.
     */
    public DispatchBackCallback(Refreshable owner, BackEnabledState enabledState) {
        super(enabledState);
        this.owner = owner;
    }

    @Override
    public void handleOnBackCancelled() {
        owner.handleEnter();
    }

    @Override
    public void handleOnBackPressed() {
        owner.handleExit();
    }

    @Override
    public void handleOnBackProgressed(BackEventSnapshot backEvent) {
        // Only this event carries data, and the snapshot is passed through unchanged.
        owner.handleTouch(backEvent);
    }

    @Override
    public void handleOnBackStarted() {
        owner.handleUpdate();
    }
}
