/*
 * Base callback for fling events that receives a float, a long and a Paint.
 */
package unnamed;

public abstract class VelocityListener {
    public abstract void onFling(float f, long j, android.graphics.Paint motionState);
}
