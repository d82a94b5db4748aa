/*
 * A Function2 that, when called with a Composer, calls ComposeUiSupport.SnackbarContent with the
 * six stored values and returns Unit.
 */
package unnamed;

public final class ContinuationInvoker implements Function2 {
   public final LazyLayoutKey owner;
   public final Function2 block;
   public final Function2 handler;
   public final TextStyle dispatcher;
   public final long start;
   public final long end;

   public ContinuationInvoker(LazyLayoutKey owner, Function2 block, Function2 handler, TextStyle dispatcher, long start, long end, int changed) {
      this.owner = owner;
      this.block = block;
      this.handler = handler;
      this.dispatcher = dispatcher;
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The second argument is ignored. The changed flags are always derived from the constant 1,
      // so every invocation passes the same flags.
      int changed = ComposeFlags.updateChangedFlags(1);
      ComposeUiSupport.SnackbarContent(this.owner, this.block, this.handler, this.dispatcher, this.start, this.end, composer, changed);
      return Unit.INSTANCE;
   }
}
