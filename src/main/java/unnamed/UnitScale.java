/*
 * Scale spec that leaves both axes at 1. Its start and end hooks return an already completed
 * result carrying Unit. It also exposes a one-element list holding the camera active-array-size
 * key.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public final class UnitScale implements ScaleSpec {
   public static final List SUPPORTED_SIZES;

   @Override
   public final float getScaleX() {
      return 1.0F;
   }

   @Override
   public final float getScaleY() {
      return 1.0F;
   }

   @Override
   public final EmptyResult onStart(AnimationScope controller) {
      return GroupSender.completed(Unit.INSTANCE);
   }

   @Override
   public final EmptyResult onEnd(AnimationScope controller) {
      return GroupSender.completed(Unit.INSTANCE);
   }

   static {
      SUPPORTED_SIZES = AnimationDefaults.listOf(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
   }
}
