/*
 * Fills a velocity vector from a float decay spec, one component at a time; the deceleration rate
 * is read once, at construction.
 */
package unnamed;

public final class VelocityTracker1D {
   public final FloatDecaySpec decay;
   public final float decelerationRate;
   public ValueVector initialVector;
   public ValueVector velocityVector;
   public ValueVector targetVector;

   public VelocityTracker1D(FloatDecaySpec decay) {
      this.decay = decay;
      this.decelerationRate = decay.getDecelerationRate();
   }

   public final ValueVector computeVelocityVector(long timeMillis, ValueVector initialVector, ValueVector targetVector) {
      // Created lazily from the first call's initialVector and reused afterwards, so each call
      // overwrites and returns the same instance, and its size fixes how many targetVector entries
      // later calls read.
      if (this.velocityVector == null) {
         this.velocityVector = initialVector.newVector();
      }

      int i = 0;

      for (int size = this.velocityVector.getSize(); i < size; ++i) {
         ValueVector vector = this.velocityVector;
         if (vector == null) {
            TapsignerHelpers.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
         }

         // Each component is the decay velocity at timeMillis for the matching targetVector entry.
         vector.set(i, this.decay.getVelocityAt(timeMillis, targetVector.get(i)));
      }

      ValueVector result = this.velocityVector;
      if (result == null) {
         TapsignerHelpers.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      } else {
         return result;
      }
   }
}
