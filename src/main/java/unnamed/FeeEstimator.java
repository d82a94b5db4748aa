/*
 * Asks the held Electrum client for fee estimates at targets 1, 3 and 6 and turns any thrown error
 * into null for that target. Each estimate is converted through WalletRepository.toFeeRate, and
 * the result is a FeeEstimates stamped with the current time. If all three rates are null the call
 * returns null. Otherwise a missing rate falls back to the next slower rate or to a fixed default,
 * and every rate is raised to at least 1.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.pelrador.ElectrumClient;

public final class FeeEstimator implements Callable {
   public final ClientHolder holder;

   public FeeEstimator(WalletRepository repo, ClientHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object call() {
      ElectrumClient client = this.holder.client;
      Object result;
      // A throwing call is wrapped in Failure and then replaced by null, so the Double cast below
      // yields null instead of failing.
      try {
         result = client.estimateFee_VKZWuLQ(1L);
      } catch (Throwable e) {
         result = new Failure(e);
      }
      if (result instanceof Failure) {
         result = null;
      }

      Double fastFee = (Double)result;
      Object estimate;
      try {
         estimate = client.estimateFee_VKZWuLQ(3L);
      } catch (Throwable e) {
         estimate = new Failure(e);
      }
      if (estimate instanceof Failure) {
         estimate = null;
      }

      Double mediumFee = (Double)estimate;
      try {
         estimate = client.estimateFee_VKZWuLQ(6L);
      } catch (Throwable e) {
         estimate = new Failure(e);
      }
      if (estimate instanceof Failure) {
         estimate = null;
      }

      Double slowFee = (Double)estimate;
      Float fastRate = WalletRepository.toFeeRate(fastFee);
      Float mediumRate = WalletRepository.toFeeRate(mediumFee);
      Float slowRate = WalletRepository.toFeeRate(slowFee);
      if (fastRate == null && mediumRate == null && slowRate == null) {
         return null;
      } else {
         // Example: fast null and medium 4.5 gives fast 4.5, and both null gives 10.0. Slow has no
         // slower rate to borrow from, so it falls back straight to 2.0.
         float fast = fastRate != null ? fastRate : (mediumRate != null ? mediumRate : 10.0F);
         // Rates below 1 are lifted, so 0.3 becomes 1.0.
         if (fast < 1.0F) {
            fast = 1.0F;
         }

         float medium = mediumRate != null ? mediumRate : (slowRate != null ? slowRate : 5.0F);
         if (medium < 1.0F) {
            medium = 1.0F;
         }

         float slow = slowRate != null ? slowRate : 2.0F;
         if (slow < 1.0F) {
            slow = 1.0F;
         }

         return new FeeEstimates(fast, medium, slow, System.currentTimeMillis());
      }
   }
}
