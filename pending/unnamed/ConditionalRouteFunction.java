/*
 * Chooses which of two transition factories builds the transition for a navigation request. When
 * neither the gate's active flag nor the shared state flag is true, the back-action factory
 * produces the result; if either is true the navigation factory does. Variant 0 reads the
 * destination from the request's response and returns an EnterSpec, while other variants read it
 * from the second response and return an ExitSpec. Both flags are read on every call, so the
 * choice follows their current values rather than those at construction.
 */
package unnamed;

import java.util.Iterator;

public final class ConditionalRouteFunction implements ActionFunction2 {
    public final int variant;
    public final RouteGate controller;
    /**
     * Factory used whenever the gate's active flag or the shared state flag is true.
     */
    public final ActionFunction2 navigation;
    /**
     * Factory used only when both flags are false.
     */
    public final ActionFunction2 backAction;
    public final MutableValueState value$delegate;

    public ConditionalRouteFunction(RouteGate routeGate, ActionFunction2 actionFunction2, ActionFunction2 actionFunction22, MutableValueState state, int i) {
        variant = i;
        controller = routeGate;
        navigation = actionFunction2;
        backAction = actionFunction22;
        value$delegate = state;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        ValueState state = this.value$delegate;
        ActionFunction2 backAction = this.backAction;
        ActionFunction2 navigation = this.navigation;
        RouteGate routeGate = controller;
        Request request = (Request) o;
        switch (variant) {
            case 0:
                {
                    ShellState destination = ((NavEntry) request.getResponse()).destination;
                    // The destination must be a ShellGraph; any other destination type makes this
                    // cast throw ClassCastException.
                    ShellGraph graph = (ShellGraph) destination;
                    EnterSpec spec;
                    // Both values are unboxed as Boolean, so each state must hold a non-null
                    // Boolean at call time.
                    if (!(Boolean) routeGate.active.getValue() && !(Boolean) state.getValue()) {
                        int noId = ShellState.NO_ID;
                        for (Iterator iterator = SharedHelpers.hierarchy(graph).iterator(); iterator.hasNext();) {
                            ShellState entry = (ShellState) iterator.next();
                        }
                        spec = (EnterSpec) backAction.invoke(request);
                    } else {
                        int noId = ShellState.NO_ID;
                        for (Iterator iterator1 = SharedHelpers.hierarchy(graph).iterator(); iterator1.hasNext();) {
                            ShellState entry = (ShellState) iterator1.next();
                        }
                        spec = (EnterSpec) navigation.invoke(request);
                    }
                    return spec;
                }
            default:
                {
                    // Exit transitions take their destination from the second response rather than
                    // the first.
                    ShellState destination = ((NavEntry) request.getSecondResponse()).destination;
                    ShellGraph graph = (ShellGraph) destination;
                    ExitSpec spec;
                    if (!(Boolean) routeGate.active.getValue() && !(Boolean) state.getValue()) {
                        int noId = ShellState.NO_ID;
                        for (Iterator iterator2 = SharedHelpers.hierarchy(graph).iterator(); iterator2.hasNext();) {
                            ShellState entry = (ShellState) iterator2.next();
                        }
                        spec = (ExitSpec) backAction.invoke(request);
                    } else {
                        int noId = ShellState.NO_ID;
                        for (Iterator iterator3 = SharedHelpers.hierarchy(graph).iterator(); iterator3.hasNext();) {
                            ShellState entry = (ShellState) iterator3.next();
                        }
                        spec = (ExitSpec) navigation.invoke(request);
                    }
                    return spec;
                }
        }
    }
}
