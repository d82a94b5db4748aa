package unnamed;

public final class ForwardingBackCallback extends UiNode implements InputEventListener {
   public final Function1Action callback;

   public ForwardingBackCallback(Function1Action callback) {
      super();
      this.callback = callback;
   }

   /**
    * Passes each receiver straight to the callback and drops its result.
    */
   @Override
   public final void onEvent(PropertyReceiver receiver) {
      this.callback.invoke(receiver);
   }
}
