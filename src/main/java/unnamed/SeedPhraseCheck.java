/*
 * Coroutine body for SeedPhraseViewModel with two modes chosen by kind. Kind 0 records the seed as
 * the model's current one and republishes the UI state with the stored biometric preference. Any
 * other kind loads the mnemonic for the seed from the key store. It then publishes either a
 * watch-only message or the word list, and the words only while the current seed still matches.
 * Every state change retries compareAndSet on the shared flow until it succeeds.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class SeedPhraseCheck extends SuspendLambda implements Function2 {
   public final int kind;
   public final SeedPhraseViewModel model;
   public final String seed;

   public SeedPhraseCheck(SeedPhraseViewModel vm, String seed, Continuation continuation, int type) {
      super(2, continuation);
      this.kind = type;
      this.model = vm;
      this.seed = seed;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int type = this.kind;
      String seed = this.seed;
      SeedPhraseViewModel vm = this.model;
      switch (type) {
         case 0:
            return new SeedPhraseCheck(vm, seed, completion, 0);
         default:
            return new SeedPhraseCheck(vm, seed, completion, 1);
      }
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      int type = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (type) {
         // Each case creates a new instance bound to the given completion and runs its body at
         // once.
         case 0:
            ((SeedPhraseCheck)this.create((CoroutineScope)receiver, (Continuation)completion)).invokeSuspend(unit);
            return unit;
         default:
            ((SeedPhraseCheck)this.create((ImportCallback)receiver, (Continuation)completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int type = this.kind;
      String seed = this.seed;
      SeedPhraseViewModel vm = this.model;
      Unit unit = Unit.INSTANCE;
      Object originalValue;
      SeedPhraseUiState newState;
      boolean biometricEnabled;
      switch (type) {
         case 0:
            ResultKt.throwOnFailure(result);
            vm.currentSeed = seed;
            MutableStateFlow flow2 = vm.state;
            // Each retry re-reads the state and rebuilds the copy, so an update made by another
            // writer between the read and the write is not lost.
            while (true) {
               originalValue = flow2.getValue();
               newState = (SeedPhraseUiState)originalValue;
               // SharedPreferences returns true here when the key was never stored.
               biometricEnabled = vm.settings.preferences.getBoolean("biometric_seed", true);
               newState = SeedPhraseUiState.copy$default(newState, null, false, (String)null, biometricEnabled, 7);
               if (flow2.compareAndSet(originalValue, newState)) {
                  break;
               }
            }
            break;
         default:
            ResultKt.throwOnFailure(result);
            MutableStateFlow flow = vm.state;
            String seedPhrase = vm.repository.keyStore.getMnemonic(seed);
            ArrowIconCache.ensureActive(this.getContext());
            // A null mnemonic publishes the watch-only message and no words.
            if (seedPhrase == null) {
               while (true) {
                  originalValue = flow.getValue();
                  newState = (SeedPhraseUiState)originalValue;
                  newState = SeedPhraseUiState.copy$default(newState, (List)null, false, "No seed phrase found. This may be a watch-only wallet.", false, 19);
                  if (flow.compareAndSet(originalValue, newState)) {
                     break;
                  }
               }
            } else {
               // Splits on spaces, so a three-word phrase separated by single spaces yields a list
               // of three words.
               List words = StringUtils.split(seedPhrase, new String[]{" "});
               ArrowIconCache.ensureActive(this.getContext());
               // If kind 0 has since set a different current seed, this result is dropped, so a
               // phrase for an older seed is not shown.
               if (vm.currentSeed.equals(seed)) {
                  while (true) {
                     originalValue = flow.getValue();
                     newState = (SeedPhraseUiState)originalValue;
                     newState = SeedPhraseUiState.copy$default(newState, words, false, (String)null, false, 25);
                     if (flow.compareAndSet(originalValue, newState)) {
                        break;
                     }
                  }
               }
            }
            break;
      }

      return unit;
   }
}
