/*
 * Holds one ThreadLocal, so each thread reads and writes its own value through local.
 */
package unnamed;

public final class ThreadLocalHolder {
   public final ThreadLocal local = new ThreadLocal<>();
}
