/*
 * UI node that hands every PropertyReceiver it gets through onEvent straight to the callback given
 * at construction.
 */
package unnamed;

public final class ForwardingBackCallback extends UiNode implements InputEventListener {
   public final ActionFunction2 callback;

   public ForwardingBackCallback(ActionFunction2 callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onEvent(PropertyReceiver receiver) {
      this.callback.invoke(receiver);
   }
}
