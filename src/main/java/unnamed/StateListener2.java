/*
 * Callback that receives a pointer segment together with an int value on each state change.
 */
package unnamed;

public interface StateListener2 {
   void onStateChange(PointerSegment segment, int value);
}
