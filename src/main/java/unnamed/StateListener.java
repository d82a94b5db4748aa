/*
 * A Stoppable that is told of state changes along with the Scheduler.
 */
package unnamed;

public interface StateListener extends Stoppable {
    void onStateChanged(Scheduler scheduler);
}
