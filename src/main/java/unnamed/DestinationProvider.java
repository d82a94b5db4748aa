package unnamed;

import java.util.LinkedHashMap;

/**
 * The navigators of a navigation controller, by name ("navigation" for graphs, "composable" for
 * screens).
 */
public final class DestinationProvider {
    public final LinkedHashMap<String, Object> navigators = new LinkedHashMap<>();

    /** Adds a navigator under its name, replacing any before it; returns the one replaced. */
    public final Object addNavigator(String name, Object navigator) {
        return navigators.put(name, navigator);
    }

    /** The navigator of the name; throws when there is none. */
    public final Object getNavigator(String name) {
        Object navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }

    /** Adds a navigator under the name of its class. */
    public final void register(Object navigator) {
        addNavigator(navigator.getClass().getSimpleName(), navigator);
    }
}
