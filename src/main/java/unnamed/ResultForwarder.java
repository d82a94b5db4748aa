/*
 * Passes each result point to the consumer in target, dropping points while target is null.
 */
package unnamed;

public final class ResultForwarder implements ResultSink {
   public ResultConsumer target;

   public ResultForwarder() {
      super();
   }

   @Override
   public final void forward(ResultPoint point) {
      ResultConsumer target = this.target;
      if (target != null) {
         target.accept(point);
      }
   }
}
