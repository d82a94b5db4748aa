/*
 * Handle usable in try-with-resources; its close() throws no checked exception.
 */
package unnamed;

public abstract class CloseableHandle implements Handle, AutoCloseable {
   @Override
   public abstract void close();
}
