/*
 * Render operation that passes the writer and target to AppLogger.emit with 0, then finishes the
 * writer; DEFAULT is the instance built from 0, 0 and 3.
 */
package unnamed;

public final class DefaultRenderOperation extends OperationBase {
   public static final DefaultRenderOperation DEFAULT = new DefaultRenderOperation(0, 0, 3);

   public DefaultRenderOperation(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public void render(OperationContext context, OperationTarget target, OperationWriter writer, OperationTracker tracker, OperationState state) {
      AppLogger.emit(writer, target, 0);
      writer.finish();
   }
}
