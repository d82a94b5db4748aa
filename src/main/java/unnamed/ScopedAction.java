/*
 * Keeps a required NodeConfig as source; a null config fails at getClass.
 */
package unnamed;

public final class ScopedAction extends CloseableViewModel {
   public final NodeConfig source;

   public ScopedAction(NodeConfig config) {
      super();
      config.getClass();
      this.source = config;
   }
}
