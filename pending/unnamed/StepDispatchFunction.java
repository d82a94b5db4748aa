/*
 * Two-argument callback taking a composer and a changed mask that draws one of three prompt steps,
 * chosen by stepIndex: 0, 1, or any other value. Each branch checks the changed flags and
 * remembers one NfcPromptStep built from the four shared state holders and a branch-specific code
 * (3, 4 or 7). It then renders that step through ButtonRow.renderPrompt with a branch-specific
 * final option. The four holders are handed on unchanged, so the step and every other user of
 * those holders see the same state.
 */
package unnamed;

public final class StepDispatchFunction implements Function2 {
   public final MutableStateHolder firstState;
   public final MutableStateHolder secondState;
   public final MutableStateHolder thirdState;
   public final MutableStateHolder fourthState;
   public final int stepIndex;

   public StepDispatchFunction(MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState, MutableStateHolder fourthState, int stepIndex) {
      this.stepIndex = stepIndex;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      int stepIndex = this.stepIndex;
      Unit result = Unit.INSTANCE;
      EmptyMarker empty = EmptyMarker.INSTANCE;
      boolean defaultFlag = false;
      switch (stepIndex) {
         case 0: {
            Composer composer = (Composer) param1;
            int changed = (Integer) param2;
            // The second argument is (changed & 3) != 2, written with a constant false; changed =
            // 2 gives 0 and false, while changed = 3 gives 1 and true. When shouldExecute refuses,
            // the group is skipped and nothing is built.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
               Object remembered = composer.rememberedValue();
               // A new step is created and stored only when the composer holds no value yet; later
               // calls reuse the stored step, so holders captured by a later StepDispatchFunction
               // do not replace the ones already inside it.
               if (remembered == empty) {
                  NfcPromptStep step = new NfcPromptStep(this.firstState, this.secondState, this.thirdState, this.fourthState, 3);
                  composer.updateRememberedValue(step);
                  remembered = step;
               }
               ButtonRow.renderPrompt((Action) remembered, null, false, null, null, null, null, NetworkKindMapper.DEFAULT, composer, 805306374, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 1: {
            Composer composer = (Composer) param1;
            int changed = (Integer) param2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  NfcPromptStep step = new NfcPromptStep(this.firstState, this.secondState, this.thirdState, this.fourthState, 4);
                  composer.updateRememberedValue(step);
                  remembered = step;
               }
               // The numeric arguments match branch 0; only the step code and this option differ.
               ButtonRow.renderPrompt((Action) remembered, null, false, null, null, null, null, CoroutineLaunch.LAZY, composer, 805306374, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         default: {
            Composer composer = (Composer) param1;
            int changed = (Integer) param2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  NfcPromptStep step = new NfcPromptStep(this.firstState, this.secondState, this.thirdState, this.fourthState, 7);
                  composer.updateRememberedValue(step);
                  remembered = step;
               }
               ButtonRow.renderPrompt((Action) remembered, null, false, null, null, null, null, CoroutineLaunch.ATOMIC, composer, 805306374, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
      }
   }
}
