package unnamed;

/** The item function a ComponentBinding hands out (ActionProvider.getAction). */
public interface BindingAction extends ActionFunction2 {
}
