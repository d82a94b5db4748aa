package unnamed;

/**
 * Holds the one shared local key, built once at class initialization.
 */
public abstract class Defaults {
   public static final LocalKey DEFAULT;
   /** The empty word list a word-entry state starts from. */
   public static final java.util.List emptyCounts = java.util.Collections.emptyList();

   static {
      DefaultValueFactory provider = new DefaultValueFactory(12);
      DEFAULT = new LocalKey(0, provider);
   }
}
