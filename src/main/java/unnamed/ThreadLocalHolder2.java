/*
 * The static initializer creates a ThreadLocal when the class is initialized; no field keeps it.
 */
package unnamed;

public final class ThreadLocalHolder2 {
   static {
      new ThreadLocal<>();
   }
}
