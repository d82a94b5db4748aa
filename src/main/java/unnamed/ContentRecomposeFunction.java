/*
 * Replays one BackHandlers.handle call with a captured enabled flag, content action and changed
 * mask, taking only the composer from invoke's arguments.
 */
package unnamed;

public final class ContentRecomposeFunction implements Function2 {
   public final boolean changedParam;
   public final Action content;
   public final int changed;
   public final int defaultMask;

   public ContentRecomposeFunction(boolean enabled, Action content, int changed, int defaultMask) {
      this.changedParam = enabled;
      this.content = content;
      this.changed = changed;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      Composer composer = (Composer) param1;
      // The low bit is set on the stored mask before updateChangedFlags derives the flags; param2
      // is ignored.
      int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
      BackHandlers.handle(this.changedParam, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
