package unnamed

import kotlin.math.abs
import kotlin.math.exp

/**
 * An exponential decay of a fling: the velocity falls as v0 * e^(-friction * t) (t in seconds)
 * until its size drops under velocityThreshold (pixels per second).
 */
class DecaySpec(val friction: Float = 4.2f, val velocityThreshold: Float = 1.0f) : FloatDecaySpec {
    /** The velocity t seconds after starting at initialVelocity. */
    fun velocityAt(initialVelocity: Float, seconds: Float): Float = initialVelocity * exp(-friction * seconds)

    override fun getDecelerationRate(): Float = friction

    override fun getVelocityAt(playTimeMillis: Long, initialVelocity: Float): Float =
        velocityAt(initialVelocity, playTimeMillis / 1000.0f)

    /** The distance covered from 0 to t seconds after starting at initialVelocity. */
    fun distanceAt(initialVelocity: Float, seconds: Float): Float =
        initialVelocity / friction * (1.0f - exp(-friction * seconds))

    /** Whether the fling has come to rest at this velocity. */
    fun isFinished(velocity: Float): Boolean = abs(velocity) < velocityThreshold
}
