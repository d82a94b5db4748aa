package unnamed;

import java.util.LinkedHashSet;

public final class CameraController extends ActionDispatchHandle {
    public final UseCaseRegistry useCaseGroup;

    @Override
    public final void setCancelled(boolean cancelled) {
    }

    /**
     * Creates a registry bound to the owner and registers this controller in it before storing it
     * in the field.
     */
    public CameraController(ControllerOwner lifecycleOwner) {
        OwnerBinding bindTo = new OwnerBinding(lifecycleOwner, 10);
        UseCaseRegistry group = new UseCaseRegistry();
        group.binding = bindTo;
        group.state = new RegistryState();
        new LinkedHashSet<>();
        group.callbacks = new LinkedHashSet<>();
        group.observers = new LinkedHashSet<>();
        group.register(this);
        this.useCaseGroup = group;
    }
}
