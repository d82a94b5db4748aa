/*
 * Forwards ObserverHandle callbacks to a Refreshable owner, wrapping touch events in a
 * BackEventSnapshot; each instance starts disabled with the given logger as handler.
 */
package unnamed;

public final class ControllerCallbacks extends ObserverHandle {
    public final Refreshable owner;

    public ControllerCallbacks(Refreshable refreshable, AppLogger appLogger) {
        this.owner = refreshable;
        this.handler = appLogger;
        this.enabled = false;
    }

    @Override
    public final void onEnter() {
        this.owner.handleEnter();
    }

    @Override
    public final void onExit() {
        this.owner.handleExit();
    }

    @Override
    public final void onTouch(BackEvent scope) {
        BackEventSnapshot state = new BackEventSnapshot(scope);
        this.owner.handleTouch(state);
    }

    @Override
    public final void onUpdate(BackEvent scope) {
        // Throws on a null event; the event is otherwise not passed to the owner.
        scope.getClass();
        this.owner.handleUpdate();
    }
}
