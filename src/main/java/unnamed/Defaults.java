package unnamed;

/**
 * Holds the one shared local key, built once at class initialization.
 */
public abstract class Defaults {
   public static final LocalKey DEFAULT;

   static {
      DefaultValueFactory provider = new DefaultValueFactory(12);
      DEFAULT = new LocalKey(0, provider);
   }
}
