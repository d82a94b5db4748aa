/*
 * Renders ToggleRenderer with the captured enabled flag when shouldExecute allows it, and
 * otherwise skips the group; changed = 2 passes 0 and false, changed = 3 passes 1 and true.
 */
package unnamed;

public final class ToggleStepFunction implements Function2 {
   public final boolean enabled;

   public ToggleStepFunction(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      Composer composer = (Composer) param1;
      int changed = ((Number) param2).intValue();
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ToggleRenderer.INSTANCE.render(this.enabled, null, composer, 3072);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
