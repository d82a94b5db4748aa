/*
 * Writes a string value under a fixed key, with the type's name, to the store and then notifies
 * the optional callback; both kind branches run the same steps.
 */
package unnamed;

public final class StoreWriter implements ActionFunction2 {
   public final int kind;
   public final PromptController store;
   public final String key;
   public final DeviceInfo type;
   public final TriFunction callback;

   public StoreWriter(PromptController store, String key, DeviceInfo type, TriFunction callback, int kind) {
      super();
      this.kind = kind;
      this.store = store;
      this.key = key;
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      TriFunction callback = this.callback;
      DeviceInfo type = this.type;
      String key = this.key;
      PromptController store = this.store;
      String value = (String) arg;
      switch (kind) {
         case 0:
            // getClass throws NullPointerException for a null value, before anything is written.
            value.getClass();
            store.write(key, value, type.name());
            // The callback runs only after the write call and is skipped when null.
            if (callback != null) {
               callback.invoke(key, value, type);
            }
            break;
         default:
            value.getClass();
            store.write(key, value, type.name());
            if (callback != null) {
               callback.invoke(key, value, type);
            }
      }

      return unit;
   }
}
