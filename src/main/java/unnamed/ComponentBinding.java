/*
 * Pairs an owner and a scope key with a binding action, and offers that binding as its action.
 */
package unnamed;

public final class ComponentBinding implements ActionProvider {
    public final BindingAction binding;
    public final Function2 owner;
    public final LazyLayoutKey scope;

    public ComponentBinding(Function2 owner, BindingAction binding, LazyLayoutKey scope) {
        this.owner = owner;
        this.binding = binding;
        this.scope = scope;
    }

    @Override
    public final ActionFunction2 getAction() {
        return this.binding;
    }

    @Override
    public final ActionFunction2 getKey() {
        // No key is ever offered, whatever the scope.
        return null;
    }
}
