/*
 * Looks a class up across an ordered array of registries: hasService is true when any registry
 * serves it, and getService returns the first serving registry's answer or throws
 * UnsupportedOperationException.
 */
package unnamed;

/** Asks its registries in order; the first that serves a class answers. */
public final class CompositeRegistry implements TypeRegistry {
    /**
     * Starts empty, so every lookup fails until registries are assigned.
     */
    public TypeRegistry[] registries = new TypeRegistry[0];

    @Override
    public boolean hasService(Class cls) {
        for (TypeRegistry registry : registries) {
            if (registry.hasService(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RawMessageInfo getService(Class cls) {
        for (TypeRegistry registry : registries) {
            // Only a registry that reports the class is asked for it; with two serving registries,
            // the earlier one answers.
            if (registry.hasService(cls)) {
                return registry.getService(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
