/*
 * Holds every argument for ProgressBars.showProgress, together with the caller's flags, so that a
 * composer can run the call again.
 */
package unnamed;

/**
 * Composable lambda that re-invokes ProgressBars.showProgress with the arguments captured at
 * construction.
 */
public final class TextLayoutComposable implements Function2 {
   public final Action scope;
   public final Modifier textLayout;
   public final long startOffset;
   public final long endOffset;
   public final int maxLines;
   public final float lineHeight;
   public final ActionFunction2 onTap;
   /**
    * The caller's changed-flags, reused on each re-invocation.
    */
   public final int flags;

   public TextLayoutComposable(Action scope, Modifier textLayout, long startOffset, long endOffset, int maxLines, float lineHeight, ActionFunction2 onTap, int flags) {
      this.scope = scope;
      this.textLayout = textLayout;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.maxLines = maxLines;
      this.lineHeight = lineHeight;
      this.onTap = onTap;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The second argument is ignored; the stored flags are used instead.
      Composer currentComposer = (Composer) composer;
      // The lowest bit is set on the stored flags before they are passed through
      // updateChangedFlags to showProgress.
      int updatedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
      ProgressBars.showProgress(this.scope, this.textLayout, this.startOffset, this.endOffset, this.maxLines, this.lineHeight, this.onTap, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
