/*
 * Lazily creates one shared Singleton holding an ObjectStore. Double-checked locking on the class,
 * together with the volatile field, makes concurrent first calls construct only one instance.
 */
package unnamed;

public final class Singleton extends AppUtils {
    public static volatile Singleton instance;
    public static final FallbackHolder fallback = new FallbackHolder(0);
    public final ObjectStore store = new ObjectStore();

    public static Singleton getInstance() {
        Singleton singleton = instance;
        if (singleton != null) {
            return singleton;
        }
        synchronized (Singleton.class) {
            if (instance == null) {
                instance = new Singleton();
            }
        }
        return instance;
    }
}
