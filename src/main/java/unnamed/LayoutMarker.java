/*
 * Marker interface: an AnimationPhase subtype that declares nothing of its own.
 */
package unnamed;

public interface LayoutMarker extends AnimationPhase
{
}
