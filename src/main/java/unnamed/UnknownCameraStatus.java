/*
 * A singleton CameraStatus whose toString returns its own class name.
 */
package unnamed;

public final class UnknownCameraStatus extends CameraStatus {
   public static final UnknownCameraStatus INSTANCE = new UnknownCameraStatus();

   @Override
   public String toString() {
      return "UnknownCameraStatus";
   }
}
