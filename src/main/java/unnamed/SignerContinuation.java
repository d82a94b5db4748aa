/*
 * Suspension state for SignerVaultViewModel.saveSigner: its fields keep that function's local
 * values across suspension points. invokeSuspend stores the resumed result and sets the sign bit
 * of label, then calls saveSigner again with this object so execution resumes at the saved step.
 */
package unnamed;

import net.tordario.wallet.data.local.entity.SavedSignerEntity;

public final class SignerContinuation extends InterceptedContinuation {
   public SavedSignerEntity existingSigner;
   public boolean exists;
   public long savedAt;
   public SavedSignerEntity signer;
   public final SignerVaultViewModel owner;
   public Object result;
   public int label;

   public SignerContinuation(SignerVaultViewModel owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveSigner(null, null, this);
   }
}
