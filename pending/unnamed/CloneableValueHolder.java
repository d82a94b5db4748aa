package unnamed;

public final class CloneableValueHolder extends DelegateBase implements Copyable {
   @Override
   public final Source getState() {
      return this.source;
   }

   @Override
   public final Object clone() {
      // Returns copyDelegate(), not Object.clone().
      return this.copyDelegate();
   }

   public CloneableValueHolder(Source source) {
      super(source);
   }
}
