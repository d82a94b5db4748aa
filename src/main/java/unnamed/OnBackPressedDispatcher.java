package unnamed;

/**
 * The activity's back dispatcher: a back press goes to the enabled handler on top (see
 * ObserverDispatcher); when none is enabled the fallback runs (the activity's own back behaviour).
 */
public final class OnBackPressedDispatcher {
    /** Runs when a back press reaches no enabled handler. */
    public final Runnable fallbackCallback;
    private State state;

    /** The event processor and the dispatcher that handlers are added to, made on first use. */
    public static final class State {
        public final ObserverDispatcher processor = new ObserverDispatcher();
        public final NavigationEventDispatcher dispatcher = new NavigationEventDispatcher(processor);
    }

    public OnBackPressedDispatcher(Runnable fallbackCallback) {
        this.fallbackCallback = fallbackCallback;
    }

    public final State state() {
        if (state == null) {
            state = new State();
        }
        return state;
    }

    public final boolean hasEnabledCallbacks() {
        return state().processor.topHandle() != null;
    }

    /** Dispatches one back press. */
    public final void onBackPressed() {
        if (!state().processor.dispatchCompleted() && fallbackCallback != null) {
            fallbackCallback.run();
        }
    }
}
