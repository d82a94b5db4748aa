/*
 * Supplies a density, a time in milliseconds and a VelocityListener.
 */
package unnamed;

public interface FrameSource {
    float getDensity();

    long getTimeMillis();

    VelocityListener getPath();
}
