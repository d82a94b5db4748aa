/*
 * Runs one of three small callbacks, picked by the constructor that built it. Mode 0 stores a new
 * StateToken and calls the callback with the negated flag. Mode 1 runs one of two actions
 * depending on the flag. Mode 2 sets a state to true and then runs an action only if the flag
 * holds. Every call returns Unit.
 */
package unnamed;

/**
 * One class holds three actions. The constructor used fixes state at 0, 1 or 2, and the casts in
 * invoke() depend on the field types that constructor stored.
 */
public final class ToggleTask implements Action {
    public final int state;
    public final boolean enabled;
    public final Object target;
    public final kotlin.Function callback;

    public ToggleTask(MutableState2 target, ActionFunction2 callback, boolean enabled) {
        // In mode 0, enabled is passed on inverted, so a true flag makes the callback receive
        // false.
        this.state = 0;
        this.target = target;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int s = this.state;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        kotlin.Function callback = this.callback;
        boolean enabled = this.enabled;
        switch (s) {
            case 0:
                ((MutableState2) target).setValue(new StateToken());
                ((ActionFunction2) callback).invoke(!enabled);
                return unit;
            case 1:
                if (enabled) {
                    ((Action) target).invoke();
                } else {
                    ((Action) callback).invoke();
                }
                return unit;
            default:
                ((MutableState2) target).setValue(Boolean.TRUE);
                if (enabled) {
                    ((Action) callback).invoke();
                }
                return unit;
        }
    }

    /**
     * In mode 1, firstAction runs when condition is true and secondAction when it is false; only
     * one of the two ever runs per call.
     */
    public ToggleTask(boolean condition, Action firstAction, Action secondAction) {
        this.state = 1;
        this.enabled = condition;
        this.target = firstAction;
        this.callback = secondAction;
    }

    /**
     * In mode 2, result is set to true before the action is considered, so it becomes true even
     * when condition is false and the action is skipped.
     */
    public ToggleTask(boolean condition, Action action, MutableState2 result) {
        this.state = 2;
        this.enabled = condition;
        this.callback = action;
        this.target = result;
    }
}
